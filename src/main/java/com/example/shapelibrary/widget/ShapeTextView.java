/*
 * A text view whose background comes from the shape attributes in its layout. setMSolid changes
 * the fill colour and rebuilds the background.
 */
package com.example.shapelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义：带形状背景的文字（按钮）
 */
public class ShapeTextView extends AppCompatTextView {

    final ShapeBackground shape;

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = new ShapeBackground(context, attrs);
        shape.applyTo(this);
    }

    public final void setMSolid(int color) {
        shape.solidColor = color;
        shape.applyTo(this);
    }
}
