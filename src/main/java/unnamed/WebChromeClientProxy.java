package unnamed;

import android.app.Activity;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

/**
 * Passes each UI callback on to the object returned by getDelegate, with the same arguments.
 */
public final class WebChromeClientProxy extends WebUiController {
    /** The page's chrome client of the screen this controller serves (see the constructor). */
    public android.webkit.WebChromeClient chromeClient;

    /**
     * The UI controller of a screen's web page together with that screen's chrome client
     * (ArticleWebChromeClient of the same kind; kind 2 is WebActivity), which WebReadyStep hands
     * to the page.
     */
    public WebChromeClientProxy(Activity activity, int kind) {
        this.chromeClient = new ArticleWebChromeClient(activity, kind);
    }

    @Override
    public final void bindContainer(WebContainer container, Activity activity) {
        getDelegate().bindContainer(container, activity);
    }

    @Override
    public final void onCancel() {
        getDelegate().onCancel();
    }

    @Override
    public final void onPermissionsDenied(String[] strings) {
        getDelegate().onPermissionsDenied(strings);
    }

    @Override
    public final void onOpenPage(WebView webView, String s, MessageHandler handler) {
        // The handler is passed through as given, so replies stay with the delegate.
        getDelegate().onOpenPage(webView, s, handler);
    }

    @Override
    public final void onJsAlert(WebView webview, String title, String message) {
        getDelegate().onJsAlert(webview, title, message);
    }

    @Override
    public final void onReceivedError(WebView webView, int n, String s, String s2) {
        getDelegate().onReceivedError(webView, n, s, s2);
    }

    /**
     * The JsResult must be confirmed or cancelled by the delegate; this class does neither.
     */
    @Override
    public final void onJsConfirm(WebView webView, String s, String s2, JsResult result) {
        getDelegate().onJsConfirm(webView, s, s2, result);
    }

    @Override
    public final void onJsPrompt(WebView webView, String s, String s2, String s3, JsPromptResult result) {
        getDelegate().onJsPrompt(webView, s, s2, s3, result);
    }

}
