/*
 * Drives a countdown animation on one view. Type 0 treats the view as a ProgressRingView and any
 * other type as an ArcView. Each tick stores the elapsed time and a sweep angle in the view's
 * fields and invalidates it.
 */
package unnamed;

import android.os.CountDownTimer;
import android.view.View;

final public class ProgressTimer extends CountDownTimer {
    public final View view;
    public final int type;

    @Override
    public void onTick(long millisUntilFinished) {
        switch (this.type) {
            case 0:
                ProgressRingView prv = (ProgressRingView) this.view;
                // With totalDuration 10000 and 2500 ms left, elapsed is 7500 and the sweep is 360
                // − 0.25 × 360 = 270 degrees.
                prv.elapsed = (int) (prv.totalDuration - millisUntilFinished);
                // Sweep angle in degrees.
                prv.sweepAngle = 360.0f - (float) millisUntilFinished / prv.totalDuration * 360.0f;
                prv.invalidate();
                // The listener is optional and receives the remaining milliseconds, not the
                // elapsed time.
                if (prv.listener != null) {
                    prv.listener.onProgress(millisUntilFinished);
                    return;
                }
                return;
            default:
                ArcView av = (ArcView) this.view;
                av.elapsed = (int) (av.duration - millisUntilFinished);
                av.sweepAngle = 360.0f - (((float) millisUntilFinished / (float) av.duration) * 360.0f);
                av.invalidate();
        }
    }

    @Override
    public void onFinish() {
        switch (this.type) {
            case 0:
                ((ProgressRingView) this.view).finish();
                return;
            default:
                ArcView av = (ArcView) this.view;
                av.elapsed = av.duration;
                // Zero remaining time gives a sweep of exactly 360 before reset runs.
                av.sweepAngle = 360.0f - (((float) 0L / (float) av.duration) * 360.0f);
                av.invalidate();
                av.reset();

        }

    }


    /**
     * The view must match type, or the cast in onTick or onFinish throws ClassCastException.
     */
    public ProgressTimer(View view, long millisInFuture, long countDownInterval, int type) {
        super(millisInFuture, countDownInterval);
        this.type = type;
        this.view = view;
    }

}
