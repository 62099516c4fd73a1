/*
 * Carries the comment and view counts returned after a comment is posted, both as strings, so
 * numeric use needs parsing; fields stay null until set.
 */
package com.evdania.szgl.bean.find;

/**
 * 发布评论成功,返回数据
 */
public class FindAddCommentSuccessBean {

    private String comment_number;
    private String view_number;

    public String getComment_number() {
        return comment_number;
    }

    public String getView_number() {
        return view_number;
    }

    public void setComment_number(String comment_number) {
        this.comment_number = comment_number;
    }

    public void setView_number(String view_number) {
        this.view_number = view_number;
    }

}
