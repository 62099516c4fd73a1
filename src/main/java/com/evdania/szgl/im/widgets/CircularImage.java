/*
 * Clips the image's drawing to a circle centred in the view, with a radius of half the shorter
 * side.
 */
package com.evdania.szgl.im.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A round image view (avatars): the image is clipped to the largest circle that fits.
 */
public class CircularImage extends AppCompatImageView {

    public final Path clip = new Path();

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // A 100 by 60 view gives centre (50, 30) and radius 30.
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Saving and restoring the canvas keeps the clip to this image's own drawing.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
