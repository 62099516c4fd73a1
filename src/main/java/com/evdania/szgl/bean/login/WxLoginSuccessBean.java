/*
 * Holds the two values returned on a successful login: an access token and the current user's id.
 * Both are Strings and stay null until set.
 */
package com.evdania.szgl.bean.login;

public class WxLoginSuccessBean {
    private String accessToken;           //用户登录凭证
    private String currentUserId;    //用户ID

    public String getAccessToken() {
        return accessToken;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }
}
