/*
 * Pairs a URL and a file name with an int status. The fields are public, and status starts at 0.
 */
package com.evdania.szgl.bean.mine;

public class ItemInfo {
    public String url; // 链接
    public String fileName; // 文件名
    public int status; // 状态

    public ItemInfo(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }
}
