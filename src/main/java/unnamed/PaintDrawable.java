/*
 * The drawable works out its bounds on each draw and then paints the same shape up to twice, in a
 * fixed order: fill first, then stroke, so the outline sits on top. The class never sets its
 * public fields, so bounds must be assigned before the first draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A background drawn with two paints: the shape is filled with fillPaint, then outlined with
 * strokePaint. shapeType 0 is a rectangle, 1 a rectangle with round ends, any other an oval.
 */
public final class PaintDrawable extends Drawable {
    public int shapeType;
    public Paint fillPaint;
    public Paint strokePaint;
    public RectF bounds;

    @Override
    public void draw(Canvas canvas) {
        // The one RectF is overwritten on every draw rather than allocated again.
        bounds.set(getBounds());
        // The radius is half of the shorter side, so shape 1 gets fully rounded ends: 200×80
        // bounds give a radius of 40.
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        for (Paint paint : new Paint[]{fillPaint, strokePaint}) {
            // A null paint is skipped here. setAlpha and setColorFilter call methods on both
            // paints, so they need both fields set.
            if (paint == null) {
                continue;
            }
            paint.setStyle(paint == fillPaint ? Paint.Style.FILL : Paint.Style.STROKE);
            if (shapeType == 0) {
                canvas.drawRect(bounds, paint);
            } else if (shapeType == 1) {
                canvas.drawRoundRect(bounds, radius, radius, paint);
            } else {
                canvas.drawOval(bounds, paint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT is reported whatever colours the paints hold.
        return PixelFormat.TRANSLUCENT;
    }
}
