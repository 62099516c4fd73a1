package com.evdania.szgl.bean.staging;

/**
 * Outcome of one clock-in: resultCode "1" success, "-2" stale page info, "-3" late (confirm to
 * retry); msg is shown to the user.
 */
public class DakaResultBean {
    private String resultCode;
    private String msg;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
