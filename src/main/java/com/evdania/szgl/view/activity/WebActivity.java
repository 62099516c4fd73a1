/*
 * Hosts a web page inside an activity, with an optional title bar. The activity reads the target
 * URL, title and staging flags from the starting intent, then builds a WebHost: its container
 * layout, URL loader, lifecycle holder, JS interface holder and client callbacks. It then appends
 * a marker to the user agent, exposes a native object to page scripts and loads the URL, adding a
 * session token and app id for staging launches. The back key and the back icon route through
 * goBack, which leaves fullscreen first, then steps back through page history, and finishes the
 * activity once no history is left. File chooser results come back through onActivityResult to the
 * pending page callback, and onDestroy tears the WebView down.
 */
package com.evdania.szgl.view.activity;

import unnamed.ApiUrls;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.ActMsgBean;
import com.evdania.szgl.databinding.ActivityWebBinding;
import com.evdania.szgl.util.ActLogUtils;
import com.evdania.szgl.util.TLog;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.lang.ref.WeakReference;
import java.util.Objects;

import unnamed.BackHandler;
import unnamed.CaptchaWebClient;
import unnamed.DefaultHandler;
import unnamed.FullscreenHandler;
import unnamed.IndicatorHolder;
import unnamed.JsConstants;
import unnamed.JsInterfaceRegistry;
import unnamed.UrlLoader;
import unnamed.SessionStore;
import unnamed.WebChromeClientProxy;
import unnamed.WebClickListener;
import unnamed.WebContainerLayout;
import unnamed.WebException;
import unnamed.WebHost;
import unnamed.WebInterfaceHolder;
import unnamed.WebJsInterface;
import unnamed.WebProgressBar;
import unnamed.WebReadyStep;
import unnamed.WebUiController;
import unnamed.WebViewConfigurer;
import unnamed.WebViewLifecycle;
import unnamed.WebViewUtils;

public class WebActivity extends BaseNoTitleActivity {

    public static final int DEFAULT_VALUE = 0;
    public ActivityWebBinding binding;
    public WebHost agentWeb;
    public String url;
    public String title;
    /**
     * Pending file chooser callback from the page, consumed and cleared in onActivityResult only
     * for request code 10000.
     */
    public ValueCallback mFilePathCallback;
    public String appId;
    /**
     * When true, initView appends token and appId query parameters to the URL before loading it.
     */
    public boolean fromStaging = false;
    /**
     * Chrome client handed to the WebHost as its chromeClient during initView.
     */
    public final WebChromeClientProxy listener = new WebChromeClientProxy(this, 2);

    /**
     * Shows the title bar with the given title; an empty title leaves the layout's default text.
     */
    public static void startWithUrlAndTitle(Context context,String url, String mTitle) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra("mTitle",mTitle);
        starter.putExtra("url",url);
        starter.putExtra("hasTitle",true);
        context.startActivity(starter);
    }

    /**
     * Shows the title bar but passes no mTitle extra, so tvTitle keeps its layout text and the
     * title-based log in initView sees that text.
     */
    public static void startWithUrl(Context context,String url) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra("url",url);
        starter.putExtra("hasTitle",true);
        context.startActivity(starter);
    }

    /**
     * Always loads the portal middle page and sets fromStaging, so initView appends the current
     * token and the given appId to that URL.
     */
    public static void startWithAppId(Context context,String mTitle,String appId) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra("appid",appId);
        starter.putExtra("url",ApiUrls.webHost("portal") + "/middle.html");
        starter.putExtra("mTitle",mTitle);
        starter.putExtra("hasTitle",true);
        starter.putExtra("fromStaging",true);
        context.startActivity(starter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public final void initView() {
        binding = (ActivityWebBinding) rootBinding;
        url = getIntent().getStringExtra("url");
        appId = getIntent().getStringExtra("appid");
        fromStaging = getIntent().getBooleanExtra("fromStaging", false);
        // Defaults to false, so an intent that omits hasTitle hides the title bar and skips the
        // visit logging at the end of initView.
        boolean hasTitle = getIntent().getBooleanExtra("hasTitle", false);
        if (hasTitle) {
            binding.titleBar.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(getIntent().getStringExtra("mTitle"))){
                binding.tvTitle.setText(getIntent().getStringExtra("mTitle"));
            }
        }else {
            binding.titleBar.setVisibility(View.GONE);
        }
        // Both icons use the same listener class, told apart only by the second argument.
        binding.ivBack.setOnClickListener(new WebClickListener(this,0));
        binding.ivClose.setOnClickListener(new WebClickListener(this,1));
        // 组装网页容器并加载到布局中
        ViewGroup parent = binding.webContainer;
        // The value -1 is MATCH_PARENT, so the web layout fills webContainer in both directions.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        WebChromeClientProxy chromeClient = this.listener;
        CaptchaWebClient webClient = new CaptchaWebClient(this, 0);
        // Every WebHost field is set explicitly before any part is built; later steps fill
        // urlLoader, lifecycle and defaultHandler in turn.
        WebHost host = new WebHost();
        ArrayMap jsInterfaces = host.jsInterfaces = new ArrayMap<>();
        host.defaultHandler = null;
        host.securityType = 1;
        host.extraConfig = null;
        host.urlLoader = null;
        host.defaultFullscreenHandler = null;
        host.enabled = true;
        host.index = -1;
        host.compressor = null;
        host.activity = this;
        host.backHandler = null;
        WebViewConfigurer config = new WebViewConfigurer();
        config.layout = null;
        config.activity = this;
        config.enabled = true;
        config.webView = null;
        host.config = config;
        host.pool = null;
        host.chromeClient = chromeClient;
        host.webClient = webClient;
        host.settingsHolder = null;
        host.securityType = 1;
        // Without a container the web layout becomes the whole content view; otherwise it is added
        // inside webContainer.
        if (parent == null) {
            WebContainerLayout layout = config.createLayout();
            config.layout = layout;
            setContentView(layout);
        } else {
            WebContainerLayout layout = config.createLayout();
            config.layout = layout;
            parent.addView(layout, layoutParams);
        }
        // The WebView is read from config only after createLayout has run, and both the loader and
        // the lifecycle holder take it from there.
        WebView webView = (WebView) config.webView;
        UrlLoader urlLoader = new UrlLoader(8, false);
        urlLoader.handler = null;
        urlLoader.webView = webView;
        Looper mainLooper = Looper.getMainLooper();
        // The loader's handler is bound to the main thread's looper.
        urlLoader.handler = new Handler(mainLooper);
        host.urlLoader = urlLoader;
        FrameLayout frameLayout = (FrameLayout) config.layout;
        if (frameLayout instanceof WebContainerLayout) {
            WebContainerLayout layout = (WebContainerLayout) frameLayout;
            WebUiController controller = new WebUiController();
            layout.controller = controller;
            Activity context = (Activity) layout.getContext();
            // The bound flag, checked under the controller's lock, keeps bindParent from running
            // more than once for a controller.
            synchronized (controller) {
                if (!controller.bound) {
                    controller.bound = true;
                    controller.bindParent(layout, context);
                }
            }
            layout.errorClickViewId = -1;
            // Sets the layout used as the error page; setErrorView(null) means no custom error
            // view is supplied.
            layout.errorLayoutId = R.layout.agentweb_error_page;
            layout.setErrorView(null);
        }
        Object sharedState = WebViewLifecycle.sharedState;
        WebView lifecycleWebView = (WebView) config.webView;
        WebViewLifecycle lifecycle = new WebViewLifecycle(7, false);
        lifecycle.webView = lifecycleWebView;
        host.lifecycle = lifecycle;
        host.enabled = true;
        WebInterfaceHolder holder = new WebInterfaceHolder();
        holder.hostRef = null;
        holder.activityRef = null;
        // Weak references keep the JS holder from holding the host or this activity in memory.
        holder.hostRef = new WeakReference<>(host);
        holder.activityRef = new WeakReference<>(this);
        jsInterfaces.put("agentWeb", holder);
        // defaultHandler was set to null above and nothing here changes it, so a new
        // DefaultHandler is created at this point.
        if (host.defaultHandler == null) {
            host.defaultHandler = new DefaultHandler(15);
        }
        // The ready step runs once and is run a second time only if it did not mark itself done.
        WebReadyStep readyStep = new WebReadyStep(0, false);
        readyStep.done = false;
        readyStep.webHost = host;
        readyStep.run();
        if (!readyStep.done) {
            readyStep.run();
        }
        urlLoader.loadUrl2(null);
        if (!TextUtils.isEmpty(null)) {
            IndicatorHolder pool = host.pool;
            if (pool != null) {
                WebProgressBar progressBar = (WebProgressBar) pool.payload;
                if (progressBar != null && progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.progress = 0.0F;
                    progressBar.setLoading(false);
                }
            }
        }
        // agentWeb is assigned only here, so goBack and onDestroy depend on initView having
        // completed.
        this.agentWeb = host;
        WebSettings settings = (WebSettings) agentWeb.settingsHolder.settings;
        // The marker is appended directly to the existing user agent string, with no separator in
        // between.
        settings.setUserAgentString(settings.getUserAgentString() + "appInnerBrowser_android");
        JsInterfaceRegistry compressor = agentWeb.compressor;
        WebJsInterface jsInterface = new WebJsInterface(this);
        if (compressor.mode == 2) {
            String tag = JsConstants.TAG;
        }
        // An interface with no script-callable methods throws WebException before any URL is
        // loaded; otherwise it is registered on the WebView under the name nativeMethod and
        // overscroll effects are turned off.
        if (!JsInterfaceRegistry.hasJsMethods(jsInterface)) {
            throw new WebException("this object has not offer method javascript to call , please check addJavascriptInterface annotation was be added",
                    5);
        }
        Objects.toString(jsInterface);
        String tag = JsConstants.TAG;
        ((WebView) compressor.webView).addJavascriptInterface(jsInterface, "nativeMethod");
        ((WebView) agentWeb.config.webView).setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // The separator depends on whether the URL already has a query: "a/p?x=1" becomes
        // "a/p?x=1&token=T&appId=A", while "a/p" becomes "a/p?token=T&appId=A". The log prints the
        // URL without these parameters.
        if (fromStaging){
            StringBuffer sb = new StringBuffer();
            if (url.contains("?")){
                sb.append(url).append("&token=").append(SessionStore.getToken()).append("&appId=").append(appId);
            }else {
                sb.append(url).append("?token=").append(SessionStore.getToken()).append("&appId=").append(appId);
            }
            agentWeb.urlLoader.loadUrl2(sb.toString());
            Log.d("TAG", "打开网页链接: " + url);
        }else {
            Log.d("TAG", "打开网页链接: " + url);
            agentWeb.urlLoader.loadUrl2(url);
        }
        // Visit logs are uploaded only when the title bar is shown: agreement and policy pages get
        // fixed names, any other page uses its title text.
        if(binding.titleBar.getVisibility() == View.VISIBLE){
            if(url.contains(ApiUrls.webHost("admin") + "/#/agreement")){
                ActMsgBean bean = new ActMsgBean();
                bean.setAct_url(getLocalClassName());
                bean.setAct_name("服务协议");
                ActLogUtils.uploadNormalLogs(url,bean);
            }else if(url.contains(ApiUrls.webHost("admin") + "/#/policy")){//隐私政策
                ActMsgBean bean = new ActMsgBean();
                bean.setAct_url(getLocalClassName());
                bean.setAct_name("隐私政策");
                ActLogUtils.uploadNormalLogs(url,bean);
            }else if(!TextUtils.isEmpty(binding.tvTitle.getText().toString()) ){
                // This local url holds the title text and shadows the field, which is why the
                // upload below passes this.url.
                String url=binding.tvTitle.getText().toString();
                ActMsgBean bean = new ActMsgBean();
                bean.setAct_url(getLocalClassName());
                bean.setAct_name(url);
                ActLogUtils.uploadNormalLogs(this.url,bean);
            }
        }
    }

    @Override
    public final void initEvent() {

    }

    /**
     * Closes the activity only when the main WebView has no history left; otherwise goes back
     * through a BackHandler that is built lazily and cached on the host.
     */
    public final void goBack() {
        if (((WebView) agentWeb.config.webView).canGoBack()){
            //点击webView 的返回按钮可以返回上一页
            TLog.i("网页传给APP的数据","点击了返回按钮:可以返回");
            WebHost host = this.agentWeb;
            if (host.backHandler == null) {
                WebView webView = (WebView) host.config.webView;
                // Prefers the host's fullscreenHandler, falling back to defaultFullscreenHandler
                // and caching that on the host when it exists.
                FullscreenHandler fullscreenHandler = host.fullscreenHandler;
                if (fullscreenHandler == null) {
                    fullscreenHandler = host.defaultFullscreenHandler;
                    if (fullscreenHandler != null) {
                        host.fullscreenHandler = fullscreenHandler;
                    } else {
                        fullscreenHandler = null;
                    }
                }
                BackHandler backHandler = new BackHandler(3, false);
                backHandler.webView = webView;
                backHandler.fullscreenHandler = fullscreenHandler;
                host.backHandler = backHandler;
            }
            BackHandler backHandler = host.backHandler;
            WebView backWebView = (WebView) backHandler.webView;
            FullscreenHandler fullscreenHandler = (FullscreenHandler) backHandler.fullscreenHandler;
            // 全屏视图显示时先退出全屏
            if (fullscreenHandler != null && (View) fullscreenHandler.customView != null) {
                fullscreenHandler.exitFullscreen();
                return;
            }
            // Re-checks history on the handler's own WebView before navigating back.
            if (backWebView != null && backWebView.canGoBack()) {
                backWebView.goBack();
            }
        }else {
            //点击webView 的返回按钮不可以返回上一页了
            TLog.i("网页传给APP的数据","点击了返回按钮:不能返回");
            finish();
        }
    }

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    //接收文件选择的结果并回传给网页
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000 && mFilePathCallback != null) {

            if (data == null || resultCode != RESULT_OK) {

            } else {
                Uri result = data.getData();
            }

            if (mFilePathCallback == null || requestCode != 10000) {
                return;
            }

            // Stays null when the chooser is cancelled or returns no data, and the page callback
            // then receives null.
            Uri[] results = null;

            /* Get the uri from data */
            if (resultCode == Activity.RESULT_OK && data != null) {

                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                // A multiple selection arrives as ClipData; the single data string is used only
                // when the clip gave no URIs, so one picked file yields an array of length 1.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null && (results == null || results.length == 0)) {
                    results = new Uri[]{Uri.parse(dataString)};
                }

            }
            mFilePathCallback.onReceiveValue(results);
            // Cleared after delivery, so each pending callback is answered once.
            mFilePathCallback = null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleanup failures are caught and printed so onDestroy can continue. When the host has no
        // WebView, a fresh one on the application context is passed to cleanUp instead.
        try {
            WebHost host = this.agentWeb;
            WebView webView = (WebView) host.config.webView;
            WebActivity activity = host.activity;
            if (webView != null) {
                WebViewUtils.cleanUp(activity, webView);
            } else {
                try {
                    WebViewUtils.cleanUp(activity, new WebView(activity.getApplicationContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The lifecycle holder received the same WebView from config in initView.
        WebView webView = (WebView) this.agentWeb.lifecycle.webView;
        if (webView != null) {
            // resumeTimers applies to every WebView in the process, not only to this one.
            webView.resumeTimers();
        }
        // The rest of the teardown runs only on the main thread: it loads a blank page, stops
        // loading, drops queued callbacks, detaches the view, clears its clients and history, then
        // destroys it.
        if (webView != null && Looper.myLooper() == Looper.getMainLooper()) {
            webView.loadUrl("about:blank");
            webView.stopLoading();
            if (webView.getHandler() != null) {
                webView.getHandler().removeCallbacksAndMessages(null);
            }
            webView.removeAllViews();
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, and goBack decides between navigating and
        // finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
