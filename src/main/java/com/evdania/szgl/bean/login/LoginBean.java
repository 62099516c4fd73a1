package com.evdania.szgl.bean.login;

import com.evdania.szgl.bean.DeviceInfoBean;

import java.util.List;

/**
 * What the phone login answers: the session token, the user and the companies the account belongs to.
 */
public class LoginBean extends DeviceInfoBean {
    private String token;
    private String userId;
    private String userName;
    private String avatar;
    private String phone;
    private List<String> companyList;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public List<String> getCompanyList() {
        return companyList;
    }
}
