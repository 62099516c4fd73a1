package unnamed;

/**
 * Stand-in for the AMap SDK log uploader's timed trigger: it fires when its own interval and
 * every interval later in the chain have elapsed, and marking it triggered marks the whole chain.
 */
public abstract class ConditionCheck {
    public final ConditionCheck next;

    public ConditionCheck(ConditionCheck next) {
        this.next = next;
    }

    public abstract boolean isIntervalElapsed();

    public boolean shouldTrigger() {
        return isIntervalElapsed() && (next == null || next.shouldTrigger());
    }

    public void markTriggered() {
        if (next != null) {
            next.markTriggered();
        }
    }
}
