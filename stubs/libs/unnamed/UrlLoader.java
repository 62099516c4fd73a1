package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's UrlLoaderImpl: loads a URL into the WebView on the main thread, posting
 * through handler when called from another thread.
 */
public final class UrlLoader {
    public final int kind;
    public WebView webView;
    public Handler handler;

    public UrlLoader(int kind, boolean unused) {
        this.kind = kind;
    }

    public void loadUrl2(String url) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> loadUrl2(url));
            return;
        }
        webView.loadUrl(url);
    }
}
