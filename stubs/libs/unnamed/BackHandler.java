package unnamed;

import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's back handler: the page's WebView and its full-screen handler, which
 * WebActivity.goBack consults (full screen is left first, then the history goes back).
 */
public final class BackHandler {
    public final int kind;
    public WebView webView;
    public FullscreenHandler fullscreenHandler;

    public BackHandler(int kind, boolean unused) {
        this.kind = kind;
    }
}
