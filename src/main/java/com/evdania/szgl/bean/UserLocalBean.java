/*
 * Holds the signed-in user's id, name, avatar and company as plain properties for storage.
 */
package com.evdania.szgl.bean;

import java.io.Serializable;

/**
 * The signed-in user as kept in the preferences (see SessionStore).
 */
public class UserLocalBean implements Serializable {
    /**
     * Every field is null until its setter runs; no setter checks its value, so null and empty
     * strings are kept as given.
     */
    private String userId;
    private String userName;
    private String avatar;
    private String company;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}
