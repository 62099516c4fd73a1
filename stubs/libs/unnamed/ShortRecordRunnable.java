package unnamed;

import com.cjt2325.cameralibrary.JCameraView;

/** Stand-in for JCameraView's delayed step after a too-short recording: drops the recording. */
public final class ShortRecordRunnable implements Runnable {
    public final ValueProvider owner;
    public final long time;

    public ShortRecordRunnable(ValueProvider owner, long time) {
        this.owner = owner;
        this.time = time;
    }

    @Override
    public void run() {
        ((JCameraView) owner.getTarget()).a.g(time, true);
    }
}
