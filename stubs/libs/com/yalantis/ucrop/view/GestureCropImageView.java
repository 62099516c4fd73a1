package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;


/**
 * Stand-in for uCrop's GestureCropImageView under the reader's member names: an image view scaled
 * by its matrix inside the crop rectangle s; n zooms to a scale, m scales by a ratio, i stops the
 * running animation.
 */
public class GestureCropImageView extends CropImageView {
    public final RectF s = new RectF();
    public final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private float minScale = 1f;
    private float maxScale = 10f;
    private float targetAspectRatio;
    public boolean wrapCropBounds;

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public float getCurrentScale() {
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public float getMinScale() {
        return minScale;
    }

    public float getMaxScale() {
        return maxScale;
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
    }

    /** Zooms to scale (at most the maximum) around (centerX, centerY). */
    @Override
    public void n(float scale, float centerX, float centerY) {
        if (scale <= getMaxScale()) {
            m(scale / getCurrentScale(), centerX, centerY);
        }
    }

    /** Scales the image by deltaScale around (centerX, centerY). */
    public void m(float deltaScale, float centerX, float centerY) {
        if (deltaScale != 0) {
            matrix.postScale(deltaScale, deltaScale, centerX, centerY);
            setImageMatrix(matrix);
        }
    }

    /** Turns the image by deltaAngle degrees around the crop rectangle's centre. */
    public void l(float deltaAngle) {
        if (deltaAngle != 0) {
            matrix.postRotate(deltaAngle, s.centerX(), s.centerY());
            setImageMatrix(matrix);
        }
    }

    /** Stops the running animation (the view starts none). */
    public void i() {
        clearAnimation();
    }

    /** Brings the image back inside the crop rectangle: scaled up to cover it if needed. */
    @Override
    public void setImageToWrapCropBounds(boolean animate) {
        wrapCropBounds = true;
        if (getCurrentScale() < getMinScale()) {
            m(getMinScale() / getCurrentScale(), s.centerX(), s.centerY());
        }
    }
}
