package com.evdania.szgl.bean;

import java.io.Serializable;

/**
 * What the share dialog hands on: the content's share link (copy_url).
 */
public class ShareBean implements Serializable {
    private String url;

    public ShareBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
