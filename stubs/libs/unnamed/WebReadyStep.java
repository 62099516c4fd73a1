package unnamed;

import android.webkit.WebSettings;

/**
 * Stand-in for AgentWeb's PreAgentWeb ready step: once only, wires the host's parts into its WebView
 * (WebViewConfigurer.configureWebView) and fills the names WebActivity reads them under.
 */
public final class WebReadyStep implements Runnable {
    public final int kind;
    public boolean done;
    public WebHost webHost;

    public WebReadyStep(int kind, boolean done) {
        this.kind = kind;
        this.done = done;
    }

    @Override
    public void run() {
        if (done) {
            return;
        }
        WebHost host = webHost;
        WebCreator creator = new WebCreator();
        creator.webView = host.config.webView;
        creator.indicatorView = host.config.indicatorView;
        host.webCreator = creator;
        host.container = creator;
        host.chromeDelegate = new ChromeClientDelegate(host.chromeClient == null ? null : host.chromeClient.chromeClient);
        host.webClientDelegate = new WebClientDelegate(host.webClient);
        new WebViewConfigurer(host, false, 3).configureWebView();
        host.defaultFullscreenHandler = host.videoHandler;
        host.compressor = new JsInterfaceRegistry(host.jsInterfaceHolder.flags, creator.webView);
        host.settingsHolder = new WebHost.SettingsHolder((WebSettings) host.settings.payload);
        done = true;
    }
}
