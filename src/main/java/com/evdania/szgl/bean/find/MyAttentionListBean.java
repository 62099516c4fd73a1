/*
 * Describes one entry in a follow list: the ids of the members involved, display data (nickname,
 * avatar, department and position text, a profile URL) and two flags. Every field starts null or
 * false and is filled through its setter; no accessor checks or converts a value.
 */
package com.evdania.szgl.bean.find;

public class MyAttentionListBean {
    /**
     * Three separate member ids are kept side by side. This class does not relate them to each
     * other, so read the one a screen needs rather than assuming they are equal.
     */
    private String member_id;
    private String focus_member_id;
    private String operation_member_id;
    private String nickname;
    private String headimgurl;
    /**
     * The id of this entry itself, separate from the three member ids above.
     */
    private String id;
    /**
     * Passed through as given, with no check that it is a valid URL.
     */
    private String member_info_url;

    private String department_position; //所属部门、职位
    /**
     * Both flags default to false, so when a value is never set it reads as false.
     */
    private boolean is_show_operation;
    private boolean user_is_follow;

    public String getDepartment_position() {
        return department_position;
    }

    public String getFocus_member_id() {
        return focus_member_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getId() {
        return id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_info_url() {
        return member_info_url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOperation_member_id() {
        return operation_member_id;
    }

    public boolean isIs_show_operation() {
        return is_show_operation;
    }

    public boolean isUser_is_follow() {
        return user_is_follow;
    }

    public void setDepartment_position(String department_position) {
        this.department_position = department_position;
    }

    public void setFocus_member_id(String focus_member_id) {
        this.focus_member_id = focus_member_id;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_show_operation(boolean is_show_operation) {
        this.is_show_operation = is_show_operation;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_info_url(String member_info_url) {
        this.member_info_url = member_info_url;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOperation_member_id(String operation_member_id) {
        this.operation_member_id = operation_member_id;
    }

    public void setUser_is_follow(boolean user_is_follow) {
        this.user_is_follow = user_is_follow;
    }
}
