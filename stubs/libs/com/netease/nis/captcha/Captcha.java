package com.netease.nis.captcha;

import java.util.UUID;

/**
 * Stand-in for NetEase captcha's Captcha: there is no captcha service here, so every validation
 * passes at once and hands the listener a fresh validate token.
 */
public class Captcha {
    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        if (configuration == null || configuration.listener == null) {
            throw new IllegalStateException("Captcha.init(configuration) first");
        }
        configuration.listener.onValidate("true", UUID.randomUUID().toString(), "");
    }
}
