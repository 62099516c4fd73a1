package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.CaptureLayoutListener;

/**
 * Stand-in for the camera's capture bar (cjt2325 CaptureLayout, as luck camerax copies it), under
 * the member names the merged callbacks use: a the capture listener, f the capture button, g the
 * confirm and h the cancel button, i the return button, j the custom left button, l the tip text,
 * m the bar's width. Confirm and cancel stay hidden until a recording has finished.
 */
public class CaptureLayout extends FrameLayout {
    public CaptureLayoutListener a;
    public final Button f;
    public final Button g;
    public final Button h;
    public final Button i;
    public final Button j;
    public final TextView l;
    public int m;

    public CaptureLayout(Context context) {
        super(context);
        l = new TextView(context);
        l.setTextColor(Color.WHITE);
        l.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(l, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        i = button(context, buttons, "返回");
        j = button(context, buttons, "更多");
        h = button(context, buttons, "取消");
        f = button(context, buttons, "录制");
        g = button(context, buttons, "确定");
        h.setVisibility(View.GONE);
        g.setVisibility(View.GONE);
        addView(buttons, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static Button button(Context context, LinearLayout row, String text) {
        Button button = new Button(context);
        button.setText(text);
        row.addView(button);
        return button;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        m = width;
    }

    /** Fades the tip text out once a capture or recording has happened. */
    public void b() {
        l.animate().cancel();
        l.animate().alpha(0f).setDuration(500).start();
    }

    /** Swaps the capture button for confirm and cancel once a recording has finished. */
    public void c() {
        f.setVisibility(View.GONE);
        i.setVisibility(View.GONE);
        j.setVisibility(View.GONE);
        h.setVisibility(View.VISIBLE);
        g.setVisibility(View.VISIBLE);
    }

    /** Shows the tip, then fades it out. */
    public void setTextWithAnimation(String tip) {
        l.animate().cancel();
        l.setText(tip);
        l.setAlpha(1f);
        l.setVisibility(View.VISIBLE);
        l.animate().alpha(0f).setStartDelay(2500).setDuration(500).start();
    }
}
