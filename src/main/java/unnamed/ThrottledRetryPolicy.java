/*
 * Flush policy whose shouldFlush reads the enabled flag, compares the elapsed counter with
 * threshold and tracks the last periodic flush time; getBatchSize is fixed at 320000.
 */
package unnamed;

/**
 * 按开关、阈值与时间间隔决定是否刷出的策略。
 *
 * <p>开启且累计值未超过阈值时立即刷出；周期模式下累计值低于阈值时，最多每 10 分钟刷出一次。</p>
 */
public final class ThrottledRetryPolicy extends RetryPolicy {

    public final int threshold;
    public final boolean periodic;
    public long lastCheckMillis;
    public long elapsed;
    /**
     * enabled starts false, so until it is set, the periodic branch is the only way shouldFlush
     * can return true.
     */
    public boolean enabled = false;

    public ThrottledRetryPolicy(boolean periodic, ChainedCheck conditionCheck, long elapsed, int threshold) {
        super(conditionCheck);
        this.periodic = periodic;
        this.elapsed = elapsed;
        this.threshold = threshold;
    }

    @Override
    public final int getBatchSize() {
        return 320000;
    }

    @Override
    public final boolean shouldFlush() {
        if (enabled && elapsed <= threshold) {
            return true;
        }
        if (periodic && elapsed < threshold) {
            long now = System.currentTimeMillis();
            // 600000 ms is ten minutes; lastCheckMillis starts at 0, so the first periodic check
            // passes at once.
            if (now - lastCheckMillis >= 600000) {
                lastCheckMillis = now;
                return true;
            }
        }
        return false;
    }
}
