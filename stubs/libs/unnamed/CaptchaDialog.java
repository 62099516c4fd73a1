package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for the captcha dialog: a dialog showing the captcha page in a web view, which knows
 * the page it shows and whether it was dismissed.
 */
public class CaptchaDialog extends Dialog {
    public WebView webView;
    public String url;
    public boolean dismissed;

    public CaptchaDialog(Context context) {
        super(context);
    }

    public String getUrl() {
        return webView != null && webView.getUrl() != null ? webView.getUrl() : url;
    }
}
