/*
 * Reads a reply's code and message and can turn them into the shared reply envelope.
 */
package com.evdania.szgl.bean.net;

import java.io.Serializable;

/**
 * A reply read without its data: {code, msg}.
 */
public class BaseMessageBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The result is a raw ResponseBean with data left null, so a caller sees a data-less reply
     * through the envelope type.
     */
    public ResponseBean toResponseBean() {
        ResponseBean responseBean = new ResponseBean();
        responseBean.setCode(code);
        responseBean.setMsg(msg);
        return responseBean;
    }
}
