/*
 * Holds the full detail of a post: its ids, circle, author, text, video, images, counters, vote
 * options and flags for the current member's like, vote, view and comment. It nests a second
 * FindPostInfoDetails in post_info, so one response shape can carry the post at top level or one
 * level down; the class does not choose which one is filled. MemberInfoBean, defined here, is
 * reused for authors by the comment, comment-list and article-detail beans, and vote options reuse
 * FindVoteInfo.VoteInfoBean. All fields are plain properties without checks.
 */
package com.evdania.szgl.bean.find;

import java.io.Serializable;
import java.util.List;

/**
 * 帖子详情
 */
public class FindPostInfoDetails implements Serializable {

    private String post_id;
    private String circle_id;
    private String circle_name;
    private MemberInfoBean member_info;
    private String content;
    private String video;
    private String view_number;
    private String like_number;
    /**
     * These flags are booleans and read false when unset, so "not liked" and "never filled in"
     * look the same.
     */
    private boolean member_is_like;
    private String comment_number;
    /**
     * A boolean here, while FindPostInfoCommentListBean.CommentBean keeps is_allowed as a String.
     */
    private boolean is_allowed;
    /**
     * expires_time and vote_number are ints and read 0 when absent, while the other counters are
     * Strings and read null; callers cannot tell an unset int from a real zero.
     */
    private int expires_time;
    private int vote_number;
    private String created_at;
    private String post_form;
    /**
     * images and vote_options start null, so callers check before iterating.
     */
    private List<String> images;
    private List<FindVoteInfo.VoteInfoBean> vote_options;
    private boolean member_is_vote;
    private boolean member_is_view;
    private boolean member_is_comment;
    /**
     * A field of this same type, so a chain of nested post_info values is possible; code that
     * walks it should stop at null, and serialization follows the whole chain.
     */
    private FindPostInfoDetails post_info;

    public String getCircle_id() {
        return circle_id;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public String getComment_number() {
        return comment_number;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getExpires_time() {
        return expires_time;
    }

    public List<String> getImages() {
        return images;
    }

    public String getLike_number() {
        return like_number;
    }

    public MemberInfoBean getMember_info() {
        return member_info;
    }

    public String getPost_form() {
        return post_form;
    }

    public String getPost_id() {
        return post_id;
    }

    public FindPostInfoDetails getPost_info() {
        return post_info;
    }

    public String getVideo() {
        return video;
    }

    public String getView_number() {
        return view_number;
    }

    public int getVote_number() {
        return vote_number;
    }

    public List<FindVoteInfo.VoteInfoBean> getVote_options() {
        return vote_options;
    }

    public boolean isIs_allowed() {
        return is_allowed;
    }

    public boolean isMember_is_comment() {
        return member_is_comment;
    }

    public boolean isMember_is_like() {
        return member_is_like;
    }

    public boolean isMember_is_view() {
        return member_is_view;
    }

    public boolean isMember_is_vote() {
        return member_is_vote;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public void setCircle_name(String circle_name) {
        this.circle_name = circle_name;
    }

    public void setComment_number(String comment_number) {
        this.comment_number = comment_number;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setExpires_time(int expires_time) {
        this.expires_time = expires_time;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setIs_allowed(boolean is_allowed) {
        this.is_allowed = is_allowed;
    }

    public void setLike_number(String like_number) {
        this.like_number = like_number;
    }

    public void setMember_info(MemberInfoBean member_info) {
        this.member_info = member_info;
    }

    public void setMember_is_comment(boolean member_is_comment) {
        this.member_is_comment = member_is_comment;
    }

    public void setMember_is_like(boolean member_is_like) {
        this.member_is_like = member_is_like;
    }

    public void setMember_is_view(boolean member_is_view) {
        this.member_is_view = member_is_view;
    }

    public void setMember_is_vote(boolean member_is_vote) {
        this.member_is_vote = member_is_vote;
    }

    public void setPost_form(String post_form) {
        this.post_form = post_form;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setPost_info(FindPostInfoDetails post_info) {
        this.post_info = post_info;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setView_number(String view_number) {
        this.view_number = view_number;
    }

    public void setVote_number(int vote_number) {
        this.vote_number = vote_number;
    }

    public void setVote_options(List<FindVoteInfo.VoteInfoBean> vote_options) {
        this.vote_options = vote_options;
    }


    /**
     * Author info shared by posts, comments and articles; is_follow and is_show_follow are
     * separate flags, both false when unset, so whether to show a follow control and the follow
     * state itself are set independently.
     */
    public static class MemberInfoBean implements Serializable{

        private String member_id;
        private String nickname;
        private String headimgurl;
        private String jump_url;
        private String department_position;
        private boolean is_follow;
        private boolean is_show_follow;

        public String getDepartment_position() {
            return department_position;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getJump_url() {
            return jump_url;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getNickname() {
            return nickname;
        }

        public boolean isIs_follow() {
            return is_follow;
        }

        public boolean isIs_show_follow() {
            return is_show_follow;
        }

        public void setDepartment_position(String department_position) {
            this.department_position = department_position;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setIs_follow(boolean is_follow) {
            this.is_follow = is_follow;
        }

        public void setIs_show_follow(boolean is_show_follow) {
            this.is_show_follow = is_show_follow;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }

    /**
     * Unlike the other nested classes, this one does not implement Serializable, so serializing an
     * object that holds one throws NotSerializableException; no field in this class is of this
     * type.
     */
    public static class MemberLevelBean {
        private String icon;
        private String name;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
