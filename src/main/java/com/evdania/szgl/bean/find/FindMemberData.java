/*
 * Holds one member's profile fields as a feed entry carries them: ids, nickname, two separate head
 * image url fields, department/position and a follow flag. Each field is a plain property;
 * FindContentBean holds one of these as member_data.
 */
package com.evdania.szgl.bean.find;

import java.io.Serializable;

public class FindMemberData implements Serializable {

    private String member_id;
    private String nickname;
    /**
     * head_img_url and headimgurl are distinct fields with their own getters; the class never
     * falls back from one to the other, so reading one gives null if only the other was filled.
     */
    private String head_img_url;
    private String headimgurl;
    private String work_id;
    private String department_position;
    private boolean is_follow;

    public String getDepartment_position() {
        return department_position;
    }

    public String getHead_img_url() {
        return head_img_url;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    /**
     * A boolean getter named with get rather than is; returns false when unset.
     */
    public boolean getIs_follow() {
        return is_follow;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getWork_id() {
        return work_id;
    }

    public void setDepartment_position(String department_position) {
        this.department_position = department_position;
    }

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setWork_id(String work_id) {
        this.work_id = work_id;
    }

}
