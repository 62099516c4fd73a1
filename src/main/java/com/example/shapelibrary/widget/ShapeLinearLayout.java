/*
 * A LinearLayout whose background comes from its layout's shape attributes. The setters change one
 * colour and rebuild the background.
 */
package com.example.shapelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 自定义：带形状背景的 LinearLayout
 */
public class ShapeLinearLayout extends LinearLayout {

    final ShapeBackground shape;

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = new ShapeBackground(context, attrs);
        // Applied after super, so this background replaces any background attribute the layout
        // set, but only once a colour is non-zero.
        shape.applyTo(this);
    }

    public final void setMSolid(int color) {
        shape.solidColor = color;
        shape.applyTo(this);
    }

    public final void setMGradientStartColor(int color) {
        shape.gradientStartColor = color;
        shape.applyTo(this);
    }

    public final void setMGradientEndColor(int color) {
        shape.gradientEndColor = color;
        shape.applyTo(this);
    }
}
