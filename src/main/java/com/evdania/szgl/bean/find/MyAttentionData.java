/*
 * Pairs a count, total, with a list of MyAttentionListBean entries; nothing here ties total to the
 * list's size, and data stays null until it is set.
 */
package com.evdania.szgl.bean.find;

import java.util.List;

public class MyAttentionData {
    private int total;
    private List<MyAttentionListBean> data;

    public List<MyAttentionListBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<MyAttentionListBean> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
