package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Stand-in for the picture selector camera's capture button: draws the elapsed recording time as
 * an arc and returns to its idle look on reset.
 */
public class ArcView extends View {
    public int state;
    public int duration = 10000;
    public int elapsed;
    public float sweepAngle;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ArcView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(Color.GREEN);
    }

    /** Back to idle: no arc, no elapsed time. */
    public void reset() {
        state = 1;
        elapsed = 0;
        sweepAngle = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(4f, 4f, getWidth() - 4f, getHeight() - 4f);
        canvas.drawArc(bounds, -90f, sweepAngle, false, paint);
    }
}
