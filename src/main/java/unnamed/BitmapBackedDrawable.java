/*
 * Draws a bitmap at the top-left of the canvas with a held Paint, and reports the width and height
 * fields as both intrinsic and minimum size. Callers fill the public fields directly. setAlpha and
 * setColorFilter write into the paint, so paint must be set before either is called.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public final class BitmapBackedDrawable extends Drawable {

    public Bitmap bitmap;

    public Paint paint;

    public int width;

    public int height;

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Bitmap b = this.bitmap;
        // A null or recycled bitmap draws nothing, since drawing a recycled bitmap would throw.
        if (b != null && !b.isRecycled()) {
            canvas.drawBitmap(b, 0.0f, 0.0f, this.paint);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicHeight() {
        return this.height;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getIntrinsicWidth() {
        return this.width;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumHeight() {
        return this.height;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getMinimumWidth() {
        return this.width;
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, so content behind the drawable is still drawn.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
