package unnamed;

/** Stand-in for the OSS SDK's DateUtil clock (reader name ServerClock): the server's time minus the device's, in ms. */
public final class ServerClock {
    public static long offset;

    private ServerClock() {
    }
}
