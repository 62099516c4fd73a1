package unnamed;

/** Stand-in for the owner ProgressRunnable reports through: target.progressCallback gets the value. */
public final class ProgressRelay {
    public static final class Target {
        public AnimationCallback progressCallback;
    }

    public final Target target = new Target();
}
