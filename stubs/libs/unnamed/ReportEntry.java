package unnamed;

/**
 * Stand-in for one record of the AMap SDK's log reporter: its type, the id it belongs to and the
 * message.
 */
public final class ReportEntry {
    public final int type;
    public final String id;
    public final String message;

    public ReportEntry(int type, String id, String message) {
        this.type = type;
        this.id = id;
        this.message = message;
    }
}
