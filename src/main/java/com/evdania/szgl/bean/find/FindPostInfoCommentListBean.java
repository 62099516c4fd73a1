/*
 * Models the comment list inside a post's details. Each instance holds one comment's CommentBean
 * and its author's MemberInfoBean, and the same type also serves as the page container through
 * list and pagination. A page object's list therefore holds further FindPostInfoCommentListBean
 * entries, whose own list and pagination are usually left null. Everything here is Serializable,
 * including the reused FindListIndexBean.paginationBean.
 */
package com.evdania.szgl.bean.find;

import java.io.Serializable;
import java.util.List;

/**
 * 帖子详情 内部评论列表
 */
public class FindPostInfoCommentListBean implements Serializable {

    private CommentBean post_comment_info;
    private FindPostInfoDetails.MemberInfoBean member_info;
    private FindListIndexBean.paginationBean pagination;
    /**
     * Recursive: elements are this same type, so the class sets no limit on nesting depth; list
     * starts null, unlike the lists in FindListIndexBean, so check for null before iterating.
     */
    private List<FindPostInfoCommentListBean> list;

    public List<FindPostInfoCommentListBean> getList() {
        return list;
    }

    public FindPostInfoDetails.MemberInfoBean getMember_info() {
        return member_info;
    }

    public FindListIndexBean.paginationBean getPagination() {
        return pagination;
    }

    public CommentBean getPost_comment_info() {
        return post_comment_info;
    }

    public void setList(List<FindPostInfoCommentListBean> list) {
        this.list = list;
    }

    public void setMember_info(FindPostInfoDetails.MemberInfoBean member_info) {
        this.member_info = member_info;
    }

    public void setPagination(FindListIndexBean.paginationBean pagination) {
        this.pagination = pagination;
    }

    public void setPost_comment_info(CommentBean post_comment_info) {
        this.post_comment_info = post_comment_info;
    }

    /**
     * One comment's data; is_allowed is a String here, whereas FindPostInfoDetails keeps
     * is_allowed as a boolean.
     */
    public static class CommentBean implements Serializable {

        private String id;
        private String post_id;
        private String content;
        private String is_allowed;
        private String created_at;

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getId() {
            return id;
        }

        public String getIs_allowed() {
            return is_allowed;
        }

        public String getPost_id() {
            return post_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_allowed(String is_allowed) {
            this.is_allowed = is_allowed;
        }

        public void setPost_id(String post_id) {
            this.post_id = post_id;
        }
    }
}
