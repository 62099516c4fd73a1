/*
 * Mutable holder for one comment on an article: its text, creation time, the article, author and
 * parent ids, the author's nickname and an embedded author record. Each field has a plain getter
 * and setter with no checks, so any field stays null until it is set.
 */
package com.evdania.szgl.bean.find;

public class ArticleCommentBean {

    private String content;
    private String created_time;
    private String forum_article_id;
    private String id;
    /**
     * Uses the same member type as post details, so author data has one shape in both places;
     * nickname below is a separate field and nothing keeps it equal to the nickname inside member.
     */
    private FindPostInfoDetails.MemberInfoBean member;
    private String member_id;
    private String nickname;
    /**
     * Every id here is a String; the class does not link a comment to its parent or check that
     * parent_id refers to anything.
     */
    private String parent_id;

    public String getContent() {
        return content;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getForum_article_id() {
        return forum_article_id;
    }

    public String getId() {
        return id;
    }

    public FindPostInfoDetails.MemberInfoBean getMember() {
        return member;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setForum_article_id(String forum_article_id) {
        this.forum_article_id = forum_article_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMember(FindPostInfoDetails.MemberInfoBean member) {
        this.member = member;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
}
