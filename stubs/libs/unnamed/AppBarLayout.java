package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for Material's AppBarLayout under the reader's member names, over the served one: g is
 * the last window insets, p the status bar foreground, getTopInset() the insets' top.
 */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public WindowInsetsCompat g;
    public Drawable p;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTopInset() {
        return g != null ? g.getSystemWindowInsetTop() : 0;
    }
}
