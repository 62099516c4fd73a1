/*
 * Holds the result of a file upload: a single URL, a list of URLs, and a flag telling whether the
 * upload is a video.
 */
package com.evdania.szgl.bean.find;

import java.util.List;

public class FindUploadBatchFileBean {
    private String file_url;
    private List<String> file_urls;
    /**
     * Defaults to false, so an instance counts as an image upload until setVideo(true) is called.
     */
    private boolean isVideo = false;

    public String getFile_url() {
        return file_url;
    }

    public List<String> getFile_urls() {
        return file_urls;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setFile_urls(List<String> file_urls) {
        this.file_urls = file_urls;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
