package unnamed;

/**
 * Passes one fixed progress value to the owner's target callback when run.
 */
public final class ProgressRunnable implements Runnable {

    public final ProgressRelay owner;
    public final float progress;

    public ProgressRunnable(ProgressRelay resp, float progress) {

        owner = resp;
        this.progress = progress;
    }

    @Override
    public final void run() {
        owner.target.progressCallback.onProgress(progress);
    }

}
