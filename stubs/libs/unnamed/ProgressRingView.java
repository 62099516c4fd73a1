package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Stand-in for the camera screen's record button: draws a ring whose arc grows as the recording
 * time runs, and tells its listener the time left.
 */
public class ProgressRingView extends View {
    /** Told the time left on each tick. */
    public interface ProgressListener {
        void onProgress(long millisUntilFinished);

        void onFinish();
    }

    public int state;
    public long totalDuration = 10000L;
    public int elapsed;
    public float sweepAngle;
    public ProgressListener listener;
    public Activity activity;
    /** The two circles' resting radii and how far a press grows the outer and shrinks the inner one. */
    public float originX;
    public float extentX;
    public float originY;
    public float extentY;
    public float outerRadius;
    public float innerRadius;
    public ValueAnimator animator;

    /** Animates the outer radius from outerFrom to outerTo and the inner one from innerFrom to innerTo. */
    public void animateTo(float outerFrom, float outerTo, float innerFrom, float innerTo) {
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100L);
        animator.addUpdateListener(update -> {
            float fraction = update.getAnimatedFraction();
            outerRadius = outerFrom + (outerTo - outerFrom) * fraction;
            innerRadius = innerFrom + (innerTo - innerFrom) * fraction;
            invalidate();
        });
        animator.start();
    }

    /** Stops a running press animation. */
    public static void stop(ProgressRingView view) {
        if (view.animator != null) {
            view.animator.cancel();
        }
    }

    /** Back to idle: no arc, resting radii. */
    public void reset() {
        state = 1;
        elapsed = 0;
        sweepAngle = 0f;
        outerRadius = originX;
        innerRadius = originY;
        invalidate();
    }
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressRingView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(Color.GREEN);
    }

    /** The recording time is over: the ring is full and the listener is told. */
    public void finish() {
        elapsed = (int) totalDuration;
        sweepAngle = 360f;
        invalidate();
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(4f, 4f, getWidth() - 4f, getHeight() - 4f);
        canvas.drawArc(bounds, -90f, sweepAngle, false, paint);
    }
}
