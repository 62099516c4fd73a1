package unnamed;

/**
 * Stand-in for the AMap location SDK's scanned cell (one subclass per radio type): the two cell ids,
 * the signal value, when it was seen, how often, and whether it is the serving cell.
 */
public abstract class LogItem implements Cloneable {
    public int primaryId;
    public int secondaryId;
    public int value;
    public long timestamp;
    public int count;
    public boolean active;

    public LogItem copy() {
        try {
            return (LogItem) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LogItem) || other.getClass() != getClass()) {
            return false;
        }
        LogItem item = (LogItem) other;
        return item.primaryId == primaryId && item.secondaryId == secondaryId;
    }

    @Override
    public int hashCode() {
        return 31 * primaryId + secondaryId;
    }
}
