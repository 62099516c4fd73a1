package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for AgentWeb's WebParentLayout: the frame around a page's WebView. It holds the page's UI
 * controller and shows an error view over the page when its main frame fails (the set errorView,
 * else the layout errorLayoutId); a tap on it (or on its view errorClickViewId) reloads the page.
 */
public final class WebContainerLayout extends WebContainer {
    public WebUiController controller;
    public int errorLayoutId;
    public int errorClickViewId = -1;
    public View errorView;

    public WebContainerLayout(Context context) {
        super(context);
    }

    public void setErrorView(View view) {
        errorView = view;
    }

    public void showError() {
        if (errorView == null) {
            if (errorLayoutId == 0) {
                return;
            }
            errorView = LayoutInflater.from(getContext()).inflate(errorLayoutId, this, false);
        }
        if (errorView.getParent() == null) {
            addView(errorView);
        }
        View clickView = errorClickViewId == -1 ? null : errorView.findViewById(errorClickViewId);
        (clickView != null ? clickView : errorView).setOnClickListener(view -> {
            if (webView != null) {
                webView.reload();
            }
        });
        errorView.setVisibility(VISIBLE);
        errorView.bringToFront();
    }

    public void hideError() {
        if (errorView != null) {
            errorView.setVisibility(GONE);
        }
    }
}
