package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Set;

/**
 * Stand-in for AgentWeb's VideoImpl: shows a page's full-screen view (a video) in a black frame over
 * the activity, with the window in full-screen mode, and takes it down again.
 */
public final class VideoHandler extends FullscreenHandler {
    public Activity activity;
    public WebView webView;
    public ViewGroup fullscreenView;
    public WebChromeClient.CustomViewCallback fullscreenCallback;
    /** The window flags this handler added, cleared again on exit. */
    public Set<Integer> flags;

    /**
     * This stub never changes the screen orientation, while AgentWeb's VideoImpl turns the
     * activity to landscape on show and back to portrait on exit.
     */
    public void show(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            flags.add(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (fullscreenView == null) {
            fullscreenView = new FrameLayout(activity);
            fullscreenView.setBackgroundColor(0xFF000000);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(fullscreenView);
        }
        fullscreenView.addView(view);
        fullscreenView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        customView = view;
        fullscreenCallback = callback;
    }

    @Override
    public void exitFullscreen() {
        if (customView == null) {
            return;
        }
        for (Integer flag : flags) {
            activity.getWindow().clearFlags(flag);
        }
        flags.clear();
        fullscreenView.removeView(customView);
        fullscreenView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        customView = null;
        if (fullscreenCallback != null) {
            fullscreenCallback.onCustomViewHidden();
            fullscreenCallback = null;
        }
    }
}
