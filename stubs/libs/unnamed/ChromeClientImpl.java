package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Stand-in for AgentWeb's DefaultChromeClient: the chrome client set on the page's WebView. The app's
 * own chrome client (delegate) is asked first; load progress also moves the indicator, dialogs the
 * app leaves go to the page's UI controller, full-screen views to the video handler, and a location
 * request is answered with the app's location permission.
 */
public final class ChromeClientImpl extends ChromeClientDelegate {
    public boolean hasDelegate;
    public WeakReference activityRef;
    public WeakReference uiControllerRef;
    public ActionHandler indicator;
    public VideoHandler videoHandler;
    public WebView webView;
    public ClientCallback callback;
    public GeolocationPermissions.Callback pendingCallback;
    public String pendingOrigin;

    public ChromeClientImpl(ChromeClientDelegate delegate) {
        super(delegate);
    }

    private WebUiController uiController() {
        return uiControllerRef == null ? null : (WebUiController) uiControllerRef.get();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (indicator != null && indicator.indicatorView != null) {
            indicator.indicatorView.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The app's client is asked here and its answer decides; AgentWeb's DefaultChromeClient
        // instead hands the call to the app's client only when that client overrides the method.
        if (super.onJsAlert(view, url, message, result)) {
            return true;
        }
        WebUiController controller = uiController();
        // With no UI controller this stub returns false and leaves the alert to the WebView;
        // AgentWeb's DefaultChromeClient still confirms it and returns true.
        if (controller == null) {
            return false;
        }
        controller.onJsAlert(view, url, message);
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (super.onJsConfirm(view, url, message, result)) {
            return true;
        }
        WebUiController controller = uiController();
        if (controller == null) {
            return false;
        }
        controller.onJsConfirm(view, url, message, result);
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (super.onJsPrompt(view, url, message, defaultValue, result)) {
            return true;
        }
        WebUiController controller = uiController();
        if (controller == null) {
            return false;
        }
        controller.onJsPrompt(view, url, message, defaultValue, result);
        return true;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        if (videoHandler != null) {
            videoHandler.show(view, customViewCallback);
        } else {
            super.onShowCustomView(view, customViewCallback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (videoHandler != null) {
            videoHandler.exitFullscreen();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback permissionCallback) {
        Activity activity = activityRef == null ? null : (Activity) activityRef.get();
        pendingOrigin = origin;
        pendingCallback = permissionCallback;
        // This stub only reports the current location grant and neither asks the app's client nor
        // requests the permission; AgentWeb's DefaultChromeClient requests it when it is missing.
        callback.onPermissionResult(activity != null
                && activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }
}
