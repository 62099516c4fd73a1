package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.collection.ArrayMap;

import com.evdania.szgl.view.activity.WebActivity;

/**
 * Stand-in for AgentWeb's AgentWeb: the parts of one web page that WebActivity puts together (its
 * container, clients, JavaScript objects, URL loader and handlers). WebReadyStep wires them into
 * the WebView; the reader gave some parts more than one name, so it also fills the second name.
 */
public final class WebHost {
    public WebActivity activity;
    public WebViewConfigurer config;
    public WebCreator webCreator;
    public WebCreator container;
    public ArrayMap jsInterfaces;
    public int securityType;
    public Object extraConfig;
    public boolean enabled;
    public int index;
    public UrlLoader urlLoader;
    public WebViewLifecycle lifecycle;
    public IndicatorHolder pool;
    public ActionHandler indicator;
    public DefaultHandler defaultHandler;
    public BackHandler backHandler;
    public FullscreenHandler fullscreenHandler;
    public FullscreenHandler defaultFullscreenHandler;
    public VideoHandler videoHandler;
    public WebChromeClientProxy chromeClient;
    public ChromeClientDelegate chromeDelegate;
    public WebViewClient webClient;
    public WebClientDelegate webClientDelegate;
    public boolean interceptUrls = true;
    public int urlDelay;
    public FlexibleWrapper settings;
    public FlexibleWrapper activeSettings;
    public SettingsHolder settingsHolder;
    public BitmapCompressor jsInterfaceHolder;
    public JsInterfaceRegistry compressor;
    public AppHelper scriptRunner;

    /** The WebView's settings once they are applied. */
    public static final class SettingsHolder {
        public final WebSettings settings;

        public SettingsHolder(WebSettings settings) {
            this.settings = settings;
        }
    }
}
