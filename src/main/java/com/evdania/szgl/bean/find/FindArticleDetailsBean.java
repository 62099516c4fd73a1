/*
 * Holds an article's detail data: the nested ArticleDataBean with the article's own fields and
 * counters, the author as a FindPostInfoDetails.MemberInfoBean, and the author's
 * department/position and follow state as strings. It and its nested class implement Serializable,
 * which works for the whole object only because MemberInfoBean is Serializable as well. Every
 * field is a plain property with no validation.
 */
package com.evdania.szgl.bean.find;

import java.io.Serializable;

public class FindArticleDetailsBean implements Serializable {

    private ArticleDataBean article_data;
    /**
     * Author details; department_position is also kept at top level here, apart from the one
     * inside this member bean, and nothing keeps the two equal.
     */
    private FindPostInfoDetails.MemberInfoBean forum_member;
    private String department_position;
    /**
     * A String here, while MemberInfoBean and FindMemberData keep is_follow as a boolean, so
     * callers compare text rather than test a flag.
     */
    private String is_follow;


    public ArticleDataBean getArticle_data() {
        return article_data;
    }

    public String getDepartment_position() {
        return department_position;
    }

    public FindPostInfoDetails.MemberInfoBean getForum_member() {
        return forum_member;
    }

    public String getIs_follow() {
        return is_follow;
    }

    public void setArticle_data(ArticleDataBean article_data) {
        this.article_data = article_data;
    }

    public void setDepartment_position(String department_position) {
        this.department_position = department_position;
    }

    public void setForum_member(FindPostInfoDetails.MemberInfoBean forum_member) {
        this.forum_member = forum_member;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }

    /**
     * The article's own fields; comments_count, like_number and view_count are strings, so
     * arithmetic on them needs parsing first, and each is null until set.
     */
    public static class ArticleDataBean implements Serializable {

        private String id;
        private String member_id;
        private String title;
        private String cover;
        private String create_time;
        private String content;
        private String comments_count;
        /**
         * Kept as a String, unlike the boolean member_is_like in FindContentBean and
         * FindPostInfoDetails.
         */
        private String member_is_like;
        private String like_number;
        private String view_count;

        public String getComments_count() {
            return comments_count;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getId() {
            return id;
        }

        public String getLike_number() {
            return like_number;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getTitle() {
            return title;
        }

        public String getView_count() {
            return view_count;
        }

        /**
         * Has an is-prefix yet returns the String member_is_like, not a boolean; the matching
         * setter is setMember_is_like.
         */
        public String isMember_is_like() {
            return member_is_like;
        }

        public void setComments_count(String comments_count) {
            this.comments_count = comments_count;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLike_number(String like_number) {
            this.like_number = like_number;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setMember_is_like(String member_is_like) {
            this.member_is_like = member_is_like;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setView_count(String view_count) {
            this.view_count = view_count;
        }
    }
}
