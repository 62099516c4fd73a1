package unnamed;

import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's JsInterfaceHolder as WebActivity uses it: the page's WebView, which takes
 * the app's JavaScript objects, and the security mode (2 = safe mode).
 */
public final class JsInterfaceRegistry {
    public final int mode;
    public final WebView webView;

    public JsInterfaceRegistry(int mode, WebView webView) {
        this.mode = mode;
        this.webView = webView;
    }

    /** Whether the object offers at least one @JavascriptInterface method to the page. */
    public static boolean hasJsMethods(Object object) {
        return BitmapCompressor.hasJavascriptInterface(object);
    }
}
