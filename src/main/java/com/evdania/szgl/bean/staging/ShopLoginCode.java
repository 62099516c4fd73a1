/*
 * Holds one login_code string with a getter and setter; it stays null until set.
 */
package com.evdania.szgl.bean.staging;

public class ShopLoginCode
{
    /**
     *  code
     */
    private String login_code;

    public String getLogin_code() {
        return login_code;
    }

    public void setLogin_code(String login_code) {
        this.login_code = login_code;
    }
}
