package unnamed;

/**
 * Stand-in for the AMap SDK log uploader's upload strategy: a batch size, a flush rule of its own
 * and a chained condition (network type, file count) that must hold as well.
 */
public abstract class RetryPolicy {
    public final ChainedCheck condition;

    public RetryPolicy(ChainedCheck condition) {
        this.condition = condition;
    }

    public abstract int getBatchSize();

    public abstract boolean shouldFlush();

    public boolean canUpload() {
        return shouldFlush() && (condition == null || condition.check());
    }
}
