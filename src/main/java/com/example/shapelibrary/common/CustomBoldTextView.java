package com.example.shapelibrary.common;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义：加粗
 */
public class CustomBoldTextView extends AppCompatTextView {

    /**
     * Drawing fill plus a zero-width (hairline) stroke thickens glyphs into faux bold. The style
     * must be set before super.onDraw paints the text.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setStrokeWidth(0f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        super.onDraw(canvas);
    }

    protected CustomBoldTextView() {
        super(null);
    }
}
