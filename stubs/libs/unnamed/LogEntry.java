package unnamed;

/**
 * Stand-in for the AMap location SDK's cell age record: the cell is keyed by its two ids packed into
 * one long, and its signal value is the count that is compared between scans.
 */
public final class LogEntry implements TouchSample {
    public final int primaryId;
    public final int secondaryId;
    public final int value;

    public LogEntry(int primaryId, int secondaryId, int value) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.value = value;
    }

    @Override
    public long getId() {
        return (primaryId & 0xFFFFFFFFL) << 32 | (secondaryId & 0xFFFFFFFFL);
    }

    @Override
    public int getCount() {
        return value;
    }
}
