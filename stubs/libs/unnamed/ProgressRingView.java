package unnamed;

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
