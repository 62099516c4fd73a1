package com.example.shapelibrary.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.evdania.szgl.R;

/**
 * 自定义：高度按 heightRatio / widthRatio 跟随宽度的 RelativeLayout
 */
public class MySquareLayout extends RelativeLayout {

    public int widthRatio = 1;
    public int heightRatio = 1;

    public MySquareLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        final TypedArray typedArray  = context.obtainStyledAttributes(attrs, R.styleable.SquareLayoutRatio, 0, 0);
        heightRatio = typedArray.getInteger(R.styleable.SquareLayoutRatio_heightRatio, 1);
        widthRatio = typedArray.getInteger(R.styleable.SquareLayoutRatio_widthRatio, 1);
        typedArray.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // A zero or negative ratio skips the override, so the parent's own specs are used
        // unchanged.
        if (widthRatio > 0 && heightRatio > 0){
            int scaledWidth = View.getDefaultSize(0, widthMeasureSpec);
            int scaledHeight = View.getDefaultSize(0, heightMeasureSpec);

            setMeasuredDimension(scaledWidth, scaledHeight);

            int width = getMeasuredWidth();
            // Integer division truncates. For example, width 300 with heightRatio 3 and widthRatio
            // 4 gives 225.
            int height = getMeasuredWidth() * heightRatio / widthRatio;

            // Both specs become EXACTLY so that children are measured against the derived size.
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
