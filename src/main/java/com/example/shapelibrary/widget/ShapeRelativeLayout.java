/*
 * A RelativeLayout whose background comes from the shape attributes in its layout. Each setter
 * changes one colour and rebuilds the background.
 */
package com.example.shapelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 自定义：带形状背景的 RelativeLayout
 */
public class ShapeRelativeLayout extends RelativeLayout {

    final ShapeBackground shape;

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = new ShapeBackground(context, attrs);
        shape.applyTo(this);
    }

    public final void setMSolid(int color) {
        shape.solidColor = color;
        shape.applyTo(this);
    }

    /**
     * Only the colour changes. The stroke width stays as the layout set it.
     */
    public final void setMStroke(int color) {
        shape.strokeColor = color;
        shape.applyTo(this);
    }
}
