package com.example.shapelibrary.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 自定义：空数据提示。It stands beside the list it describes: showEmpty shows it with a message,
 * showContent hides it so the list shows.
 */
public class MultipleStatusView extends FrameLayout {

    public final TextView emptyText;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyText = new TextView(context);
        emptyText.setGravity(Gravity.CENTER);
        emptyText.setTextColor(Color.GRAY);
        int padding = (int) (32 * getResources().getDisplayMetrics().density);
        emptyText.setPadding(padding, padding, padding, padding);
        addView(emptyText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public final void showEmpty(String message) {
        emptyText.setText(message);
        show();
    }

    /** Hides the message too, so the view stays empty when a screen makes it visible again. */
    public final void showContent() {
        emptyText.setVisibility(GONE);
        setVisibility(GONE);
    }

    /** Shows the empty state with the message it last had. */
    public final void show() {
        emptyText.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    public final void hide() {
        setVisibility(GONE);
    }
}
