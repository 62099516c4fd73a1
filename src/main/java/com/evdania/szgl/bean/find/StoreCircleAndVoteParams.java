/*
 * Collects the values for a post that may carry a vote: the circle id, text, form and type, image
 * URLs or a video URL, and for a vote the option list and the expiry in days. All fields are plain
 * Strings or lists with no validation, so the caller decides which combination is filled.
 */
package com.evdania.szgl.bean.find;

import java.util.List;

public class StoreCircleAndVoteParams {
    private String circle_id;
    private String content;
    private String post_form;
    private String post_type;
    /**
     * image_urls and video_url are independent fields; nothing here stops both from being set.
     */
    private List<String> image_urls;
    /**
     * A String rather than a number, so the day count is passed on as text.
     */
    private String expires_day; //投票截止天数
    /**
     * Each option is a VoteParamsBean, whose vote_option_id is "0" unless it is set.
     */
    private List<VoteParamsBean> vote_options;
    private String video_url;

    public String getCircle_id() {
        return circle_id;
    }

    public String getContent() {
        return content;
    }

    public String getExpires_day() {
        return expires_day;
    }

    public List<String> getImage_urls() {
        return image_urls;
    }

    public String getPost_form() {
        return post_form;
    }

    public String getPost_type() {
        return post_type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public List<VoteParamsBean> getVote_options() {
        return vote_options;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExpires_day(String expires_day) {
        this.expires_day = expires_day;
    }

    public void setImage_urls(List<String> image_urls) {
        this.image_urls = image_urls;
    }

    public void setPost_form(String post_form) {
        this.post_form = post_form;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public void setVote_options(List<VoteParamsBean> vote_options) {
        this.vote_options = vote_options;
    }
}
