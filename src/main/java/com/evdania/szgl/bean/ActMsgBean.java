/*
 * Holds the act_name and act_url strings as public fields, with getters and setters that read and
 * write them directly.
 */
package com.evdania.szgl.bean;

public class ActMsgBean {
    public String act_name;
    public String act_url;

    public String getAct_name() {
        return act_name;
    }

    public String getAct_url() {
        return act_url;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public void setAct_url(String act_url) {
        this.act_url = act_url;
    }
}
