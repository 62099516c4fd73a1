/*
 * Describes one gallery item: the media URL, an optional thumbnail URL, and whether the item is a
 * video. It is Serializable, so items and lists of them can be serialized.
 */
package com.evdania.szgl.bean.media;

import java.io.Serializable;

public class GalleryBean implements Serializable{
    private boolean isVideo;
    private String img_url;
    /**
     * The constructor does not set this field, so it stays null until setThumb_url is called; code
     * that shows a thumbnail must handle null.
     */
    private String thumb_url;

    /**
     * No no-argument constructor is declared, so every instance needs the video flag and the URL
     * up front.
     */
    public GalleryBean(boolean isVideo, String img_url) {
        this.isVideo = isVideo;
        this.img_url = img_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
