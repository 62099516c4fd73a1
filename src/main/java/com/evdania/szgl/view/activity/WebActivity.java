package com.evdania.szgl.view.activity;

import unnamed.ApiUrls;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;


import com.evdania.szgl.R;
import com.evdania.szgl.bean.ActMsgBean;
import com.evdania.szgl.databinding.ActivityWebBinding;
import com.evdania.szgl.util.ActLogUtils;
import com.evdania.szgl.util.TLog;
import com.evdania.szgl.view.base.BaseNoTitleActivity;


import com.just.agentweb.AgentWeb;

import unnamed.ArticleWebChromeClient;
import unnamed.CaptchaWebClient;
import unnamed.UserSession2;
import unnamed.WebClickListener;
import unnamed.WebJsInterface;

public class WebActivity extends BaseNoTitleActivity {

    public static final int DEFAULT_VALUE = 0;
    public ActivityWebBinding binding;
    public AgentWeb agentWeb;
    public String url;
    public String title;
    public ValueCallback mFilePathCallback;
    public String appId;
    public boolean fromStaging = false;
    public final ArticleWebChromeClient listener = new ArticleWebChromeClient(this, 2);

    public static void startWithUrlAndTitle(Context context,String url, String mTitle) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra("mTitle",mTitle);
        starter.putExtra("url",url);
        starter.putExtra("hasTitle",true);
        context.startActivity(starter);
    }

    public static void startWithUrl(Context context,String url) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra("url",url);
        starter.putExtra("hasTitle",true);
        context.startActivity(starter);
    }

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
        boolean hasTitle = getIntent().getBooleanExtra("hasTitle", false);
        if (hasTitle) {
            binding.titleBar.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(getIntent().getStringExtra("mTitle"))){
                binding.tvTitle.setText(getIntent().getStringExtra("mTitle"));
            }
        }else {
            binding.titleBar.setVisibility(View.GONE);
        }
        binding.ivBack.setOnClickListener(new WebClickListener(this,0));
        binding.ivClose.setOnClickListener(new WebClickListener(this,1));
        // 组装网页容器并加载到布局中
        this.agentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.webContainer, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(listener)
                .setWebViewClient(new CaptchaWebClient(this, 0))
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .createAgentWeb()
                .ready()
                .go(null);
        WebSettings settings = agentWeb.getAgentWebSettings().getWebSettings();
        settings.setUserAgentString(settings.getUserAgentString() + "appInnerBrowser_android");
        agentWeb.getJsInterfaceHolder().addJavaObject("nativeMethod", new WebJsInterface(this));
        agentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        if (fromStaging){
            StringBuffer sb = new StringBuffer();
            if (url.contains("?")){
                sb.append(url).append("&token=").append(UserSession2.getToken()).append("&appId=").append(appId);
            }else {
                sb.append(url).append("?token=").append(UserSession2.getToken()).append("&appId=").append(appId);
            }
            agentWeb.getUrlLoader().loadUrl(sb.toString());
            Log.d("TAG", "打开网页链接: " + url);
        }else {
            Log.d("TAG", "打开网页链接: " + url);
            agentWeb.getUrlLoader().loadUrl(url);
        }
        if(binding.titleBar.getVisibility() == View.VISIBLE){
            if(url.contains(ApiUrls.webHost("admin") + "/#/agreement ")){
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

    public final void goBack() {
        if (agentWeb.getWebCreator().getWebView().canGoBack()){
            //点击webView 的返回按钮可以返回上一页
            TLog.i("网页传给APP的数据","点击了返回按钮:可以返回");
            agentWeb.back();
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

            Uri[] results = null;

            /* Get the uri from data */
            if (resultCode == Activity.RESULT_OK && data != null) {

                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }

            }
            mFilePathCallback.onReceiveValue(results);
            mFilePathCallback = null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
