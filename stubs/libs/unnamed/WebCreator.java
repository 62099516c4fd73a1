package unnamed;

import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's WebCreator: the page's WebView and its progress indicator.
 */
public final class WebCreator {
    public WebView webView;
    public IndicatorView indicatorView;
}
