/*
 * Fixes its mode value at construction, and each callback reads it. On both page start and page
 * finish, JavaScript is enabled in every mode. Once a page finishes, a javascript: URL runs in it
 * to attach the tap handler. Only mode 1 changes behaviour, in both URL-loading overloads; modes 0
 * and any other value follow WebViewClient's default handling.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The mode selects URL handling: mode 1 loads links in this WebView, other modes use the default.
 * Once a page has loaded, a tap on any of its images goes to the page object "imagelistner".
 */
public final class ConfigurableWebClient extends WebViewClient {
    /**
     * Attaches the handler only to img elements that exist when the script runs, so images the
     * page adds later get none. A tap reaches Java only if an object is registered on the WebView
     * under the name imagelistner.
     */
    public static final String IMAGE_CLICK_SCRIPT = "javascript:(function(){var imgs=document.getElementsByTagName('img');"
            + "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){window.imagelistner.openImage(this.src);};}})()";
    /**
     * 1 keeps navigation inside this WebView; any other value behaves like 0.
     */
    public final int mode;

    public ConfigurableWebClient(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        boolean enableJavaScript;
        int mode = this.mode;
        switch (mode) {
            case 0:
                enableJavaScript = true;
                break;
            default:
                enableJavaScript = true;
                break;
        }
        // JavaScript must be on before the javascript: URL loads, or the tap script would not run.
        webView.getSettings().setJavaScriptEnabled(enableJavaScript);
        // Runs after every finished page, so a newly loaded page gets its images wired as well.
        webView.loadUrl(IMAGE_CLICK_SCRIPT);
        switch (mode) {
            case 0:
                webView.getSettings().setJavaScriptEnabled(enableJavaScript);
                super.onPageFinished(webView, url);
                return;
            default:
                webView.getSettings().setJavaScriptEnabled(enableJavaScript);
                super.onPageFinished(webView, url);
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        boolean enableJavaScript;
        int mode = this.mode;
        switch (mode) {
            case 0:
                enableJavaScript = true;
                break;
            default:
                enableJavaScript = true;
                break;
        }
        switch (mode) {
            case 0:
                // JavaScript is switched on before the page starts, so the page's own scripts can
                // run from the first load.
                webView.getSettings().setJavaScriptEnabled(enableJavaScript);
                super.onPageStarted(webView, url, bitmap);
                return;
            default:
                webView.getSettings().setJavaScriptEnabled(enableJavaScript);
                super.onPageStarted(webView, url, bitmap);
                return;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        boolean handled;
        int mode = this.mode;
        switch (mode) {
            case 1:
                // Mode 1 loads every non-empty URL in this WebView
                if (!TextUtils.isEmpty(webResourceRequest.getUrl().toString())) {
                    // Returning true tells WebView the app handled this navigation; loading the
                    // same URL here keeps it in this view. An empty URL returns false, so WebView
                    // handles it itself.
                    webView.loadUrl(webResourceRequest.getUrl().toString());
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            default:
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        int mode = this.mode;
        switch (mode) {
            case 1:
                webView.loadUrl(url);
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
