package com.netease.nis.captcha;

import android.content.Context;

/**
 * Stand-in for NetEase captcha's CaptchaConfiguration: the context and the listener a validation
 * reports to.
 */
public class CaptchaConfiguration {
    public final Context context;
    public final CaptchaListener listener;

    CaptchaConfiguration(Context context, CaptchaListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static class Builder {
        private CaptchaListener listener;

        public Builder listener(CaptchaListener listener) {
            this.listener = listener;
            return this;
        }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(context, listener);
        }
    }
}
