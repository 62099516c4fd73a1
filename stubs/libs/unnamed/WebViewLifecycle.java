package unnamed;

import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's DefaultWebLifeCycleImpl: the WebView that WebActivity.onDestroy tears
 * down. sharedState is the lock all pages' lifecycles share.
 */
public final class WebViewLifecycle {
    public static final Object sharedState = new Object();
    public final int kind;
    public WebView webView;

    public WebViewLifecycle(int kind, boolean unused) {
        this.kind = kind;
    }
}
