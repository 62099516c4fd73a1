package unnamed;

/**
 * Stand-in for the AMap SDK log uploader's chained condition: a check passes when its own test
 * and every earlier check in the chain pass.
 */
public abstract class ChainedCheck {
    public ChainedCheck preCheck;

    public ChainedCheck() {
    }

    public ChainedCheck(ChainedCheck preCheck) {
        this.preCheck = preCheck;
    }

    public abstract boolean checkSelf();

    public boolean check() {
        return (preCheck == null || preCheck.check()) && checkSelf();
    }
}
