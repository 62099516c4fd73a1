/*
 * Bundles several unrelated jobs that share the kind, target and flag fields, and each job casts
 * target to a different type. The recorder appends method calls to a list. The folder-result
 * handler updates a picture-selector fragment. The WebHost wrapper wires settings, JavaScript
 * interfaces, a download listener and both WebView clients once, using flag as its done marker.
 * The Glide releaser either posts a resource to a handler or recycles it at once. The remaining
 * fields serve createLayout alone, and each method needs a target of the type it casts to.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.webkit.DownloadListener;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.evdania.szgl.view.activity.WebActivity;
// The served PictureSelector keeps its album page's state private: kind 2 reaches it through the
// app's subclass of that page, which holds the members these steps use.
import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment;
import com.bumptech.glide.load.engine.Resource;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class WebViewConfigurer {
    /**
     * Only onResultsLoaded reads this field: 2 selects the first branch and every other value
     * selects the default.
     */
    public int kind;
    public Object target;
    public boolean flag;

    /**
     * Kind 4 gets a main-looper Handler with MessageCallback(2) as target and keeps kind 4. Any
     * other kind is stored as 1 with a null target. In both cases flag starts false.
     */
    public WebViewConfigurer(int kind) {
        this(
                kind == 4
                        ? new Handler(
                        Looper.getMainLooper(),
                        new MessageCallback(2))
                        : null,
                false,
                kind == 4 ? 4 : 1);
    }

    /**
     * Requires target to be an ArrayList; the method is synchronized, so concurrent calls add
     * entries one at a time.
     */
    public synchronized void recordInvocation(Object handler, Object... data) {
        try {
            StackTraceElement[] ctxStack = Thread.currentThread().getStackTrace();
            // Stores the method name from stack frame 3 together with the handler and the
            // arguments. Any throwable here is swallowed, and nothing is added.
            if (ctxStack != null && ctxStack.length >= 3) {
                MethodInvocation methodInvocation = new MethodInvocation(handler, ctxStack[3].getMethodName(), data);
                ((ArrayList) this.target).add(methodInvocation);
            }
        } catch (Throwable ignored) {
        }
        // Cleared after every call, whether or not an entry was added.
        this.flag = false;
    }

    /**
     * Expects a list of MediaFolder entries and a target that is the picture-selector fragment.
     * flag decides whether the first folder replaces the current selection.
     */
    public void onResultsLoaded(List resultList) {
        switch (this.kind) {
            case 2: {
                PictureSelectorFragment fragment = (PictureSelectorFragment) this.target;
                boolean isForceUpdate = this.flag;
                // Stops once the fragment's activity is destroyed, so no UI is touched after
                // teardown.
                if (NetworkUtil.isDestroyed(fragment.getActivity())) {
                    return;
                }
                if (resultList.size() > 0) {
                    MediaFolder folderWrapper;
                    // Example: with folders [A, B] and C already selected, flag true picks A and
                    // flag false keeps C. With no selection yet, A is picked either way.
                    if (isForceUpdate) {
                        folderWrapper = (MediaFolder) resultList.get(0);
                        fragment.d.n0 = folderWrapper;
                    } else {
                        folderWrapper = fragment.d.n0;
                        if (folderWrapper == null) {
                            folderWrapper = (MediaFolder) resultList.get(0);
                            fragment.d.n0 = folderWrapper;
                        }
                    }
                    fragment.k.setTitle(folderWrapper.getName());
                    fragment.v.b(resultList);
                    PictureSelectionConfig config = fragment.d;
                    // config.P and config.b0 choose one of three paths: load-more enabled on
                    // fragment.i, fragment.O with the folder id, or fragment.Q with the folder's
                    // items.
                    if (config.P) {
                        if (config.b0) {
                            fragment.i.setEnabledLoadMore(true);
                        } else {
                            fragment.O(folderWrapper.id);
                        }
                    } else {
                        fragment.Q(folderWrapper.getItems());
                    }
                } else {
                    // An empty list leaves the selection untouched and calls fragment.S instead.
                    fragment.S();
                }
                return;
            }
            // Every kind other than 2 runs the same steps and casts target to the same fragment
            // class.
            default: {
                com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment fragment = (com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment) this.target;
                boolean isForceUpdate = this.flag;
                if (NetworkUtil.isDestroyed(fragment.getActivity())) {
                    return;
                }
                if (resultList.size() > 0) {
                    MediaFolder folderWrapper;
                    if (isForceUpdate) {
                        folderWrapper = (MediaFolder) resultList.get(0);
                        fragment.d.n0 = folderWrapper;
                    } else {
                        folderWrapper = fragment.d.n0;
                        if (folderWrapper == null) {
                            folderWrapper = (MediaFolder) resultList.get(0);
                            fragment.d.n0 = folderWrapper;
                        }
                    }
                    fragment.k.setTitle(folderWrapper.getName());
                    fragment.v.b(resultList);
                    PictureSelectionConfig config = fragment.d;
                    if (config.P) {
                        if (config.b0) {
                            fragment.i.setEnabledLoadMore(true);
                        } else {
                            fragment.O(folderWrapper.id);
                        }
                    } else {
                        fragment.Q(folderWrapper.getItems());
                    }
                } else {
                    fragment.S();
                }
                return;
            }
        }
    }

    /**
     * Runs only while flag is false and sets it at the very end, so repeat calls do nothing. An
     * exception partway leaves flag false, and a later call starts again from the top.
     */
    public void configureWebView() {
        if (!this.flag) {
            WebHost host = (WebHost) this.target;
            host.activity.getApplicationContext();
            String msg = JsConstants.TAG;
            // The static initialized flag is set under the JsConstants class lock, so concurrent
            // callers see one consistent value.
            synchronized (JsConstants.class) {
                if (!JsConstants.initialized) {
                    JsConstants.initialized = true;
                }
            }
            FlexibleWrapper wrapper = host.settings;
            // A host without settings gets a new FlexibleWrapper(1, false), stored back on the
            // host so later calls reuse it. activeSettings falls back to that same object.
            if (wrapper == null) {
                wrapper = new FlexibleWrapper(1, false);
                host.settings = wrapper;
            }
            wrapper.extra = host;
            if (host.activeSettings == null) {
                host.activeSettings = host.settings;
            }

            host.settings.configureWebSettings((WebView) host.webCreator.webView);
            // The interface holder is created once per host and keeps the WebView in data and
            // host.securityType in flags.
            if (host.jsInterfaceHolder == null) {
                WebView holderWebView = (WebView) host.webCreator.webView;
                int holderType = host.securityType;
                BitmapCompressor holder = new BitmapCompressor();
                holder.flags = holderType;
                holder.data = holderWebView;
                host.jsInterfaceHolder = holder;
            }
            host.jsInterfaces.size();
            // Each map entry registers its value under its key as the JavaScript name. A value
            // that fails hasJavascriptInterface aborts with an UnknownEnumException, and entries
            // already handled stay registered.
            if (host.jsInterfaces != null && !host.jsInterfaces.isEmpty()) {
                BitmapCompressor compressor = host.jsInterfaceHolder;
                Map interfaceMap = host.jsInterfaces;
                int securityType = compressor.flags;
                for (Map.Entry entry : (Set<Map.Entry>) interfaceMap.entrySet()) {
                    Object value = entry.getValue();
                    if (BitmapCompressor.hasJavascriptInterface(value)) {
                        String key = (String) entry.getKey();
                        Objects.toString(value);
                        String msg2 = JsConstants.TAG;
                        ((WebView) compressor.data).addJavascriptInterface(value, key);
                    } else {
                        throw new UnknownEnumException("This object has not offer method javascript to call ,please check addJavascriptInterface annotation was be added", 5);
                    }
                }
            }
            // The download listener, chrome client and page client are attached only when active
            // settings exist.
            FlexibleWrapper wrapper1 = host.activeSettings;
            if (wrapper1 != null) {
                WebView webView = (WebView) host.webCreator.webView;
                Object downloadListener = null;
                // The AgentWeb download factory is found by name and called with null listeners.
                // If a class or method is absent, the context is not an Activity, or create
                // throws, the listener stays null and setDownloadListener clears it.
                try {
                    Class<?> impl = Class.forName("com.just.agentweb.download.DefaultDownloadImpl");
                    Class clazz = Class.forName("com.just.agentweb.download.DownloadListener");
                    Class pclazz = Class.forName("com.just.agentweb.download.DownloadingListener");
                    Method method = impl.getDeclaredMethod("create", Activity.class, WebView.class, clazz, pclazz, PermissionHandler.class);
                    Activity activity = (Activity) webView.getContext();
                    ((WebHost) wrapper1.extra).getClass();
                    downloadListener = method.invoke(null, activity, webView, null, null, null);
                } catch (Throwable e) {
                    String msg2 = JsConstants.TAG;
                }
                webView.setDownloadListener(downloadListener == null ? null : (DownloadListener) downloadListener);

                // Chrome client wiring
                FlexibleWrapper chromeSettings = host.activeSettings;
                WebCreator creator = host.webCreator;
                WebView chromeWebView = (WebView) creator.webView;
                ChromeClientDelegate chromeDelegate = host.chromeDelegate;
                ActionHandler indicator = host.indicator;
                // The host's indicator is reused when present. Otherwise a new ActionHandler(8,
                // false) is bound to the creator's indicator view. Either way the indicator is
                // stored back on the host.
                if (indicator == null) {
                    indicator = new ActionHandler(8, false);
                    indicator.indicatorView = (IndicatorView) creator.indicatorView;
                }
                WebActivity hostActivity = host.activity;
                host.indicator = indicator;
                VideoHandler videoHandler = host.videoHandler;
                // Video uses the same reuse rule. A new VideoHandler holds the host activity, the
                // WebView and a fresh HashSet in flags, replacing the null set just before.
                if (videoHandler == null) {
                    WebView videoWebView = (WebView) creator.webView;
                    videoHandler = new VideoHandler();
                    videoHandler.flags = null;
                    videoHandler.fullscreenView = null;
                    videoHandler.fullscreenCallback = null;
                    videoHandler.activity = hostActivity;
                    videoHandler.webView = videoWebView;
                    videoHandler.flags = new HashSet<>();
                }
                host.videoHandler = videoHandler;
                WebView clientWebView = (WebView) creator.webView;
                // Each field is first cleared, then filled. hasDelegate records whether a chrome
                // delegate exists, and the activity and UI controller are held through weak
                // references, so the client does not keep them reachable.
                ChromeClientImpl chromeClient = new ChromeClientImpl(chromeDelegate);
                chromeClient.activityRef = null;
                chromeClient.hasDelegate = false;
                chromeClient.pendingCallback = null;
                chromeClient.pendingOrigin = null;
                chromeClient.uiControllerRef = null;
                chromeClient.callback = new ClientCallback(5, chromeClient);
                chromeClient.indicator = indicator;
                chromeClient.hasDelegate = chromeDelegate != null;
                chromeClient.delegate = chromeDelegate;
                chromeClient.activityRef = new WeakReference<>(hostActivity);
                chromeClient.videoHandler = videoHandler;
                chromeClient.webView = clientWebView;
                WebUiController uiController = WebViewUtils.getUiController(clientWebView);
                chromeClient.uiControllerRef = new WeakReference<>(uiController);
                Objects.toString(chromeDelegate);
                String msg3 = JsConstants.TAG;
                chromeSettings.getClass();
                chromeWebView.setWebChromeClient(chromeClient);

                // Web view client wiring
                FlexibleWrapper clientSettings = host.activeSettings;
                WebView pageWebView = (WebView) host.webCreator.webView;
                boolean available = WebClientImpl.available;
                WebActivity clientActivity = host.activity;
                WebClientDelegate clientDelegate = host.webClientDelegate;
                boolean interceptUrls = host.interceptUrls;
                int urlDelay = host.urlDelay;
                // Defaults are set first and then overwritten from the host; firstLoad ends false.
                WebClientImpl webClient = new WebClientImpl(clientDelegate);
                webClient.activityRef = null;
                webClient.interceptUrls = true;
                webClient.urlDelay = 250;
                webClient.firstLoad = true;
                webClient.uiControllerRef = null;
                webClient.pendingUrl = null;
                webClient.pendingCallback = null;
                webClient.loadingUrls = new HashSet<>();
                webClient.redirectUrls = new HashSet<>();
                webClient.webView = pageWebView;
                webClient.delegate = clientDelegate;
                webClient.activityRef = new WeakReference<>(clientActivity);
                webClient.interceptUrls = interceptUrls;
                WebUiController clientUiController = WebViewUtils.getUiController(pageWebView);
                webClient.uiControllerRef = new WeakReference<>(clientUiController);
                webClient.firstLoad = false;
                // A zero or negative host delay falls back to 250: urlDelay 0 gives 250, while 400
                // stays 400.
                if (urlDelay <= 0) {
                    webClient.urlDelay = 250;
                } else {
                    webClient.urlDelay = urlDelay;
                }
                clientSettings.getClass();
                pageWebView.setWebViewClient(webClient);
            }
            this.flag = true;
        }
    }

    /**
     * Posts the resource as a message with what 1 to the Handler in target when a release is
     * already underway or canReuse is true. Otherwise it recycles the resource now.
     */
    public synchronized void releaseOrPost(Resource resource, boolean canReuse) {
        if (this.flag || canReuse) {
            ((Handler) this.target).obtainMessage(1, resource).sendToTarget();
        } else {
            // flag stays true during recycle. Because the lock is reentrant, a nested call made by
            // recycle on this thread posts instead of recycling recursively.
            this.flag = true;
            resource.recycle();
            this.flag = false;
        }
    }

    /**
     * Stores all three values as given; the caller decides which role target plays.
     */
    public WebViewConfigurer(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Sets only kind, so target stays null and flag stays false.
     */
    public WebViewConfigurer(int kind, boolean flag) {
        this.kind = kind;
    }

    // The page-container role (WebActivity): createLayout builds the container into layout, with
    // its WebView in webView and, when enabled, a progress bar in indicatorView.
    public WebContainerLayout layout;
    public Activity activity;
    public boolean enabled;
    public WebView webView;
    public WebProgressBar indicatorView;

    /**
     * Used for the layout role; activity and enabled must be set before createLayout is called.
     */
    public WebViewConfigurer() {
    }

    /**
     * A white frame holding a new WebView that fills it and, when enabled, a thin progress bar
     * along its top, hidden until a page loads.
     */
    public WebContainerLayout createLayout() {
        // activity must be set, because the container, the WebView and the progress bar are all
        // built with it.
        WebContainerLayout container = new WebContainerLayout(activity);
        container.setBackgroundColor(Color.WHITE);
        // Each call makes a new WebView and overwrites the webView field.
        webView = new WebView(activity);
        container.webView = webView;
        // -1 is MATCH_PARENT in both directions, so the WebView fills the frame.
        container.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (enabled) {
            indicatorView = new WebProgressBar(activity);
            indicatorView.setVisibility(View.GONE);
            // 3 dp converted to pixels and truncated: a density of 2.75 gives 8.25, so the bar is
            // 8 px.
            int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
            // Added after the WebView, so the frame draws the bar on top of it.
            container.addView(indicatorView, new FrameLayout.LayoutParams(-1, height));
        }
        return container;
    }
}
