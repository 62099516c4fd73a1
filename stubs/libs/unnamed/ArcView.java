package unnamed;

import android.animation.ValueAnimator;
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
    public UnderlineImpl listener;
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
