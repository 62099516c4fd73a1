package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Stand-in for the web library's page container: a frame around the web view.
 */
public class WebContainer extends FrameLayout {
    public WebView webView;

    public WebContainer(Context context) {
        super(context);
    }
}
