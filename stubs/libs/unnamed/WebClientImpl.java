package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Stand-in for AgentWeb's DefaultWebClient: the WebViewClient set on the page's WebView. The app's
 * own client (delegate) is asked first. Links of other schemes (tel:, mailto:, app links) open the
 * app that handles them when interceptUrls is set; a failed main frame shows the container's error
 * view and is reported to the page's UI controller. loadingUrls holds the pages under way,
 * redirectUrls the links no app could open.
 */
public final class WebClientImpl extends WebClientDelegate {
    /** Whether an outside link-handling library is present (none is served). */
    public static boolean available;
    public WeakReference activityRef;
    public WeakReference uiControllerRef;
    public WebView webView;
    public boolean interceptUrls;
    public int urlDelay;
    public boolean firstLoad;
    public String pendingUrl;
    public Object pendingCallback;
    public Set<String> loadingUrls;
    public Set<String> redirectUrls;

    public WebClientImpl(WebClientDelegate delegate) {
        super(delegate);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (super.shouldOverrideUrlLoading(view, request)) {
            return true;
        }
        Uri uri = request.getUrl();
        String scheme = uri.getScheme() == null ? "" : uri.getScheme();
        switch (scheme) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
                return false;
            default:
                if (!interceptUrls) {
                    return false;
                }
                Activity activity = activityRef == null ? null : (Activity) activityRef.get();
                if (activity != null) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        redirectUrls.add(uri.toString());
                    }
                }
                return true;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        loadingUrls.add(url);
        if (view.getParent() instanceof WebContainerLayout) {
            ((WebContainerLayout) view.getParent()).hideError();
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        loadingUrls.remove(url);
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            if (view.getParent() instanceof WebContainerLayout) {
                ((WebContainerLayout) view.getParent()).showError();
            }
            WebUiController controller = uiControllerRef == null ? null : (WebUiController) uiControllerRef.get();
            if (controller != null) {
                controller.onReceivedError(view, error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
            }
        }
        super.onReceivedError(view, request, error);
    }
}
