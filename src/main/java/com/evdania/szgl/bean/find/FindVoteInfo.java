/*
 * Carries a vote and its options. The outer object holds the title, type, deadline, total count
 * and whether the current member may vote or has voted, and the nested VoteInfoBean holds one
 * entry per option. Both classes implement Serializable, so the whole object can be serialized,
 * provided the list object that holds the options is serializable as well.
 */
package com.evdania.szgl.bean.find;

import java.io.Serializable;
import java.util.List;

public class FindVoteInfo implements Serializable {
    private String type;
    private boolean is_can_vote; //是否可以投票
    private boolean member_is_vote; //当前会员是否参与投票
    private String title; //投票内容
    /**
     * expires_time and vote_number start at 0, so when neither value is set they read as zero
     * rather than failing.
     */
    private int expires_time = 0; //截止时间
    private int vote_number = 0;
    /**
     * Null until setVote_options is called, so callers that read the options must handle null.
     */
    private List<VoteInfoBean> vote_options;

    public int getExpires_time() {
        return expires_time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getVote_number() {
        return vote_number;
    }

    public List<VoteInfoBean> getVote_options() {
        return vote_options;
    }

    public boolean isIs_can_vote() {
        return is_can_vote;
    }

    public boolean isMember_is_vote() {
        return member_is_vote;
    }

    public void setExpires_time(int expires_time) {
        this.expires_time = expires_time;
    }

    public void setIs_can_vote(boolean is_can_vote) {
        this.is_can_vote = is_can_vote;
    }

    public void setMember_is_vote(boolean member_is_vote) {
        this.member_is_vote = member_is_vote;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVote_number(int vote_number) {
        this.vote_number = vote_number;
    }

    public void setVote_options(List<VoteInfoBean> vote_options) {
        this.vote_options = vote_options;
    }

    /**
     * One vote option. It is static, so it can be created and serialized without an outer
     * FindVoteInfo instance.
     */
    public static class VoteInfoBean implements Serializable{
        private String vote_option_id;
        private String content;
        private boolean is_vote;
        /**
         * Kept as a String, so the percentage is passed through as given and is never computed
         * from vote_number here.
         */
        private String vote_percent; //投票进度
        private int vote_number = 0;
        private boolean member_is_vote;

        public String getContent() {
            return content;
        }

        /**
         * Named with get rather than is, unlike the other boolean accessors; both forms are
         * accepted as bean getters for a boolean property.
         */
        public boolean getMember_is_vote() {
            return member_is_vote;
        }

        public int getVote_number() {
            return vote_number;
        }

        public String getVote_option_id() {
            return vote_option_id;
        }

        public String getVote_percent() {
            return vote_percent;
        }

        public boolean isIs_vote() {
            return is_vote;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_vote(boolean is_vote) {
            this.is_vote = is_vote;
        }

        public void setMember_is_vote(boolean member_is_vote) {
            this.member_is_vote = member_is_vote;
        }

        public void setVote_number(int vote_number) {
            this.vote_number = vote_number;
        }

        public void setVote_option_id(String vote_option_id) {
            this.vote_option_id = vote_option_id;
        }

        public void setVote_percent(String vote_percent) {
            this.vote_percent = vote_percent;
        }
    }
}
