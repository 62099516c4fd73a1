/*
 * One vote option: its text and an option id.
 */
package com.evdania.szgl.bean.find;

import java.io.Serializable;

public class VoteParamsBean implements Serializable {
    private String content;
    /**
     * Defaults to "0", so an option made with either constructor carries "0" until
     * setVote_option_id is called.
     */
    private String vote_option_id="0";

    /**
     * Sets only the content; vote_option_id keeps its default.
     */
    public VoteParamsBean(String content) {
        this.content = content;
    }

    public VoteParamsBean() {
    }

    public String getContent() {
        return content;
    }

    public String getVote_option_id() {
        return vote_option_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setVote_option_id(String vote_option_id) {
        this.vote_option_id = vote_option_id;
    }
}
