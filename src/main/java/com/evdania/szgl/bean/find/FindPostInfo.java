package com.evdania.szgl.bean.find;

import java.io.Serializable;
import java.util.List;

/**
 * The post part of a feed entry (FindContentBean.post_info): its text, an optional video and the images.
 */
public class FindPostInfo implements Serializable {
    private String content;
    private String video;
    private List<String> images;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
