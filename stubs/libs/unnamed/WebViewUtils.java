package unnamed;

import android.app.Activity;
import android.view.ViewParent;
import android.webkit.WebView;

import java.io.File;

/**
 * Stand-in for AgentWeb's AgentWebUtils: clearing a page's web cache and finding the UI controller
 * of the container a WebView sits in.
 */
public final class WebViewUtils {
    private WebViewUtils() {
    }

    /** Clears the WebView's cache, history and form data, and the web databases and cache folder. */
    public static void cleanUp(Activity activity, WebView webView) {
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        activity.deleteDatabase("webview.db");
        activity.deleteDatabase("webviewCache.db");
        File[] files = new File(JsConstants.getCachePath(activity)).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** The controller of the nearest WebContainerLayout around the WebView, or null. */
    public static WebUiController getUiController(WebView webView) {
        for (ViewParent parent = webView.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof WebContainerLayout) {
                return ((WebContainerLayout) parent).controller;
            }
        }
        return null;
    }
}
