package com.netease.nis.captcha;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for NetEase captcha's CaptchaWebView: the WebView that shows the captcha page and holds
 * the listener its WebViewClient reports load errors to.
 */
public class CaptchaWebView extends WebView {
    public CaptchaListener captchaListener;

    public CaptchaWebView(Context context) {
        super(context);
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.captchaListener = listener;
    }
}
