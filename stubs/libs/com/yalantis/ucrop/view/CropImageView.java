package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for uCrop's CropImageView, the base of GestureCropImageView: n zooms to a scale around a
 * point, setImageToWrapCropBounds brings the image back inside the crop rectangle.
 */
public abstract class CropImageView extends AppCompatImageView {
    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void n(float scale, float centerX, float centerY);

    public abstract void setImageToWrapCropBounds(boolean animate);
}
