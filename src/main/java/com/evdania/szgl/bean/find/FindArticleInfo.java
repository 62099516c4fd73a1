/*
 * Carries an article's title, text and cover as plain properties.
 */
package com.evdania.szgl.bean.find;

import java.io.Serializable;

/**
 * The article part of a feed entry (FindContentBean.article_info): title, abstract and cover.
 */
public class FindArticleInfo implements Serializable {
    /**
     * All three fields are null until set, and the setters take any value, null included.
     */
    private String title;
    private String content;
    private String cover;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
