/*
 * Picks one Platform when the class initialises and keeps it in platform. Every caller then shares
 * that single instance.
 */
package unnamed;

public abstract class PlatformHolder {
    public static final Platform platform;

    static {
        Integer sdkInt = SdkInfo.sdkInt;
        // A known level below 34 uses the legacy implementation
        if (sdkInt != null && sdkInt.intValue() < 34) {
            platform = new LegacyPlatform();
        } else {
            // Reached for a null level as well as for 34 and above.
            platform = new CurrentPlatform();
        }
    }

    public PlatformHolder() {
    }

    public PlatformHolder(int value) {
    }
}
