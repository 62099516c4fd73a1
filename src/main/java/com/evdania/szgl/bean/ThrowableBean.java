/*
 * Carries one error record as three private strings (system details, error text and a time), each
 * with a plain getter and setter.
 */
package com.evdania.szgl.bean;

public class ThrowableBean {
    private String MobileMsg;//系统信息
    private String ThrowableString;//错误信息
    private String time;//时间


    public String getMobileMsg() {
        return MobileMsg;
    }

    public String getThrowableString() {
        return ThrowableString;
    }

    public String getTime() {
        return time;
    }

    public void setMobileMsg(String mobileMsg) {
        MobileMsg = mobileMsg;
    }

    public void setThrowableString(String throwableString) {
        ThrowableString = throwableString;
    }

    /**
     * The time is kept as a string, so no format is enforced here.
     */
    public void setTime(String time) {
        this.time = time;
    }


}
