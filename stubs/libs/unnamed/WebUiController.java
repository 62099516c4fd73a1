package unnamed;

import android.app.Activity;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

/**
 * Stand-in for the web library's UI controller: the page's dialogs and prompts. Each call goes to
 * the delegate, by default a JsDialogHandler, which shows them.
 */
public class WebUiController {
    public boolean bound;
    public WebUiController delegate;

    public WebUiController getDelegate() {
        if (delegate == null) {
            delegate = new JsDialogHandler();
        }
        return delegate;
    }

    public void bindParent(WebContainer container, Activity activity) {
        bindContainer(container, activity);
    }

    public void bindContainer(WebContainer container, Activity activity) {
        getDelegate().bindContainer(container, activity);
    }

    public void onCancel() {
        getDelegate().onCancel();
    }

    public void onPermissionsDenied(String[] permissions) {
        getDelegate().onPermissionsDenied(permissions);
    }

    public void onOpenPage(WebView webView, String url, MessageHandler handler) {
        getDelegate().onOpenPage(webView, url, handler);
    }

    public void onJsAlert(WebView webView, String url, String message) {
        getDelegate().onJsAlert(webView, url, message);
    }

    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        getDelegate().onReceivedError(webView, errorCode, description, failingUrl);
    }

    public void onJsConfirm(WebView webView, String url, String message, JsResult result) {
        getDelegate().onJsConfirm(webView, url, message, result);
    }

    public void onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        getDelegate().onJsPrompt(webView, url, message, defaultValue, result);
    }
}
