/*
 * Draws a square, round badge of a fixed pixel size, with one of two vector marks picked by style;
 * any other style draws only the base View. The constructor derives all geometry from size,
 * onMeasure fixes the view at size by size, and onDraw paints a filled disc and then the mark,
 * using one shared paint and path. Comparing the branches shows that variant changes only the
 * stroke colour of the style-2 mark; every other branch is repeated line for line.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public final class StatusIconView extends View {
    /**
     * Value 0 picks the first drawing branch and any other value picks the second; the two differ
     * only in the colour of the style-2 stroke.
     */
    public final int variant;
    public final RectF arcBounds;
    public final Paint paint;
    public final Path path;
    public final float strokeWidth;
    public final float radius;
    /**
     * Unit for the style-1 mark; for example, size 120 gives markSize 10, strokeWidth 2.4 and
     * radius 60.
     */
    public final float markSize;
    public final int style;
    public final int size;
    public final float centerX;
    public final float centerY;

    /**
     * Both constructor branches set identical values, so variant has no effect on geometry.
     */
    public StatusIconView(Context context, int style, int size, int variant) {
        super(context);
        this.variant = variant;
        switch (variant) {
            case 1:
                this.style = style;
                this.size = size;
                this.centerX = size / 2.0f;
                this.centerY = size / 2.0f;
                float f = size / 2.0f;
                this.radius = f;
                this.paint = new Paint();
                this.path = new Path();
                this.strokeWidth = size / 50.0f;
                float f2 = size / 12.0f;
                this.markSize = f2;
                float f3 = this.centerX;
                float f4 = this.centerY;
                // A square of side 2·markSize whose left edge sits on the centre; with size 120 it
                // spans (60, 50) to (80, 70), which is a circle of radius 10 centred at (70, 60).
                this.arcBounds = new RectF(f3, f4 - f2, (f2 * 2.0f) + f3, f4 + f2);
                break;
            default:
                this.style = style;
                this.size = size;
                this.centerX = size / 2.0f;
                this.centerY = size / 2.0f;
                float f5 = size / 2.0f;
                this.radius = f5;
                this.paint = new Paint();
                this.path = new Path();
                this.strokeWidth = size / 50.0f;
                float f6 = size / 12.0f;
                this.markSize = f6;
                float f7 = this.centerX;
                float f8 = this.centerY;
                this.arcBounds = new RectF(f7, f8 - f6, (f6 * 2.0f) + f7, f8 + f6);
                break;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        switch (this.variant) {
            case 0:
                super.onDraw(canvas);
                if (this.style == 1) {
                    this.paint.setAntiAlias(true);
                    this.paint.setColor(-287515428);
                    this.paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(this.centerX, this.centerY, this.radius, this.paint);
                    this.paint.setColor(-16777216);
                    this.paint.setStyle(Paint.Style.STROKE);
                    this.paint.setStrokeWidth(this.strokeWidth);
                    // The stroke starts just left of centre on the line y = cy + m, runs right to
                    // (cx + m, cy + m), and then continues along the arc.
                    this.path.moveTo(this.centerX - (this.markSize / 7.0f), this.centerY + this.markSize);
                    this.path.lineTo(this.centerX + this.markSize, this.centerY + this.markSize);
                    // Starts at the bottom of arcBounds (90°) and sweeps 180° the other way,
                    // passing the right edge at cx + 2m and ending at the top (cx + m, cy − m),
                    // before a line runs left to (cx − m, cy − m).
                    this.path.arcTo(this.arcBounds, 90.0f, -180.0f);
                    this.path.lineTo(this.centerX - this.markSize, this.centerY - this.markSize);
                    canvas.drawPath(this.path, this.paint);
                    this.paint.setStyle(Paint.Style.FILL);
                    this.path.reset();
                    // Fills a small triangle at the left end of the top line; with m = 10 and
                    // centre 60 its corners are (50, 45), about (50, 55.7) and (44, 50).
                    this.path.moveTo(this.centerX - this.markSize, (float) (this.centerY - (1.5d * this.markSize)));
                    this.path.lineTo(this.centerX - this.markSize, (float) (this.centerY - (this.markSize / 2.3d)));
                    this.path.lineTo((float) (this.centerX - (this.markSize * 1.6d)), this.centerY - this.markSize);
                    this.path.close();
                    canvas.drawPath(this.path, this.paint);
                }
                if (this.style == 2) {
                    this.paint.setAntiAlias(true);
                    this.paint.setColor(-1);
                    this.paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(this.centerX, this.centerY, this.radius, this.paint);
                    this.paint.setAntiAlias(true);
                    this.paint.setStyle(Paint.Style.STROKE);
                    this.paint.setColor(-11624705);
                    this.paint.setStrokeWidth(this.strokeWidth);
                    // Four points, closed back to the start: with size 120 they are (40, 60),
                    // about (54.3, 75.6), (90, 45.9) and about (54.3, 72.8).
                    this.path.moveTo(this.centerX - (this.size / 6.0f), this.centerY);
                    this.path.lineTo(this.centerX - (this.size / 21.2f), this.centerY + (this.size / 7.7f));
                    this.path.lineTo(this.centerX + (this.size / 4.0f), this.centerY - (this.size / 8.5f));
                    this.path.lineTo(this.centerX - (this.size / 21.2f), this.centerY + (this.size / 9.4f));
                    this.path.close();
                    canvas.drawPath(this.path, this.paint);
                    break;
                }
                break;
            default:
                super.onDraw(canvas);
                if (this.style == 1) {
                    this.paint.setAntiAlias(true);
                    this.paint.setColor(-287515428);
                    this.paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(this.centerX, this.centerY, this.radius, this.paint);
                    this.paint.setColor(-16777216);
                    this.paint.setStyle(Paint.Style.STROKE);
                    this.paint.setStrokeWidth(this.strokeWidth);
                    this.path.moveTo(this.centerX - (this.markSize / 7.0f), this.centerY + this.markSize);
                    this.path.lineTo(this.centerX + this.markSize, this.centerY + this.markSize);
                    this.path.arcTo(this.arcBounds, 90.0f, -180.0f);
                    this.path.lineTo(this.centerX - this.markSize, this.centerY - this.markSize);
                    canvas.drawPath(this.path, this.paint);
                    this.paint.setStyle(Paint.Style.FILL);
                    this.path.reset();
                    this.path.moveTo(this.centerX - this.markSize, (float) (this.centerY - (1.5d * this.markSize)));
                    this.path.lineTo(this.centerX - this.markSize, (float) (this.centerY - (this.markSize / 2.3d)));
                    this.path.lineTo((float) (this.centerX - (this.markSize * 1.6d)), this.centerY - this.markSize);
                    this.path.close();
                    canvas.drawPath(this.path, this.paint);
                }
                if (this.style == 2) {
                    this.paint.setAntiAlias(true);
                    this.paint.setColor(-1);
                    this.paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(this.centerX, this.centerY, this.radius, this.paint);
                    this.paint.setAntiAlias(true);
                    this.paint.setStyle(Paint.Style.STROKE);
                    // This stroke colour is the only difference from the variant-0 branch.
                    this.paint.setColor(-16724992);
                    this.paint.setStrokeWidth(this.strokeWidth);
                    this.path.moveTo(this.centerX - (this.size / 6.0f), this.centerY);
                    this.path.lineTo(this.centerX - (this.size / 21.2f), this.centerY + (this.size / 7.7f));
                    this.path.lineTo(this.centerX + (this.size / 4.0f), this.centerY - (this.size / 8.5f));
                    this.path.lineTo(this.centerX - (this.size / 21.2f), this.centerY + (this.size / 9.4f));
                    this.path.close();
                    canvas.drawPath(this.path, this.paint);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        switch (this.variant) {
            case 0:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // The measure specs are ignored and the view always reports size × size, which
                // matches the geometry built in the constructor.
                setMeasuredDimension(this.size, this.size);
                break;
            default:
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                setMeasuredDimension(this.size, this.size);
                break;
        }
    }
}
