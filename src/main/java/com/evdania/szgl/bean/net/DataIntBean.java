package com.evdania.szgl.bean.net;

import java.io.Serializable;

/**
 * A reply whose data is a number, e.g. the id of a sent chat message.
 */
public class DataIntBean implements Serializable {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
