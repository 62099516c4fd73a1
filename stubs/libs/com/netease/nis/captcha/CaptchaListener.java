package com.netease.nis.captcha;

/**
 * Stand-in for NetEase captcha's CaptchaListener: told when the captcha page fails to load, and when
 * the user passed the captcha.
 */
public interface CaptchaListener {
    void onValidate(String result, String validate, String msg);

    void onError(int code, String message);
}
