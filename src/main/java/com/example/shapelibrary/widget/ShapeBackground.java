/*
 * Reads the shape attributes from a view's layout once and keeps them in package-private fields
 * that the owning view can change later. applyTo builds a background from the current field values
 * and sets it on the view. Each shape view creates one of these in its constructor, applies it at
 * once, and calls applyTo again after every setter writes a field.
 */
package com.example.shapelibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.evdania.szgl.R;

import unnamed.DrawableUtils;

/**
 * The shape attributes that ShapeTextView, ShapeLinearLayout and ShapeRelativeLayout share with
 * ShapeEditText (the ShapeEditText styleable), and the background built from them.
 */
final class ShapeBackground {
    int solidColor;
    int strokeColor;
    int strokeWidth;
    int cornerRadius;
    boolean enableRipple;
    int rippleColor = Color.parseColor("#88999999");
    int gradientStartColor;
    int gradientEndColor;
    GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;

    ShapeBackground(Context context, AttributeSet attrs) {
        // Every colour and size below falls back to 0 when the layout leaves the attribute out.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeEditText);
        solidColor = typedArray.getColor(R.styleable.ShapeEditText_solidColor, 0);
        strokeColor = typedArray.getColor(R.styleable.ShapeEditText_strokeColor, 0);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeEditText_strokeWidth, 0);
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeEditText_cornerRadius, 0);
        enableRipple = typedArray.getBoolean(R.styleable.ShapeEditText_enableRipple, false);
        // The field's initial value is the fallback, so a layout without rippleColor keeps it.
        rippleColor = typedArray.getColor(R.styleable.ShapeEditText_rippleColor, rippleColor);
        gradientStartColor = typedArray.getColor(R.styleable.ShapeEditText_gradientStartColor, 0);
        gradientEndColor = typedArray.getColor(R.styleable.ShapeEditText_gradientEndColor, 0);
        // Same numbering as ShapeEditText: the order of GradientDrawable.Orientation, TL_BR outside 0-6.
        int ordinal = typedArray.getInt(R.styleable.ShapeEditText_gradientOrientation, gradientOrientation.ordinal());
        // Indexed by the attribute's value. The default passed above is LEFT_RIGHT's ordinal, 6,
        // which lands on LEFT_RIGHT here.
        GradientDrawable.Orientation[] orientations = {GradientDrawable.Orientation.TOP_BOTTOM,
                GradientDrawable.Orientation.TR_BL, GradientDrawable.Orientation.RIGHT_LEFT,
                GradientDrawable.Orientation.BR_TL, GradientDrawable.Orientation.BOTTOM_TOP,
                GradientDrawable.Orientation.BL_TR, GradientDrawable.Orientation.LEFT_RIGHT};
        // For example, 2 gives RIGHT_LEFT, while 7 or -1 give TL_BR.
        gradientOrientation = ordinal >= 0 && ordinal < orientations.length ? orientations[ordinal] : GradientDrawable.Orientation.TL_BR;
        // Every read comes before this call, because the TypedArray must not be used after it is
        // recycled.
        typedArray.recycle();
    }

    /** Like ShapeEditText, the view keeps its own background while no colour is set. */
    void applyTo(View view) {
        // A stroke width or radius on its own does not count. Setting every colour back to 0
        // returns here and leaves the last applied background in place.
        if (solidColor == 0 && strokeColor == 0 && gradientStartColor == 0 && gradientEndColor == 0) return;
        // Each call sets a newly built drawable, so it reflects the fields as they stand now.
        view.setBackground(DrawableUtils.createGradidentDrawable(view, solidColor, cornerRadius, strokeColor,
                strokeWidth, enableRipple, rippleColor, gradientStartColor, gradientEndColor, gradientOrientation));
    }
}
