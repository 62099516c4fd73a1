package com.evdania.szgl.bean;

/**
 * The "data" of a page-visit log: the request (or the URL with its error code) that triggered it.
 */
public class UploadLogsBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
