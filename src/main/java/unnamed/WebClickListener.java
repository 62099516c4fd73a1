package unnamed;

import android.view.View;

import com.evdania.szgl.view.activity.WebActivity;

/**
 * WebActivity's title bar: kind 0 (back) goes back in the page history, or closes the screen when
 * there is none; kind 1 (close) closes the screen.
 */
public final class WebClickListener implements View.OnClickListener {
    public final WebActivity activity;
    public final int kind;

    public WebClickListener(WebActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.goBack();
        } else {
            activity.finish();
        }
    }
}
