/*
 * Holds a member's profile for display: avatar, nickname, follower and following counts, follow
 * state and a combined department and position text. A nested InsidersInfo keeps department and
 * position as separate fields. The member_info field has this same class's type, so a response can
 * wrap the profile: an outer instance whose member_info holds the actual values.
 */
package com.evdania.szgl.bean.find;

public class MemberDetailsData {
    /**
     * Has the enclosing class's type, so the nesting can repeat; each level stays null unless it
     * is set.
     */
    private MemberDetailsData member_info;
    private InsidersInfo insiders_info;
    private String headimgurl;
    private String nickname;
    /**
     * The counts are Strings, so no arithmetic is done on them here; parse them before comparing
     * or adding.
     */
    private String fans_count;
    private String follow_count;
    private boolean is_follow;
    private boolean is_show_follow; //是否显示关注按钮
    /**
     * A single combined string, separate from insiders_info's department and position; the class
     * never derives one from the other.
     */
    private String department_position;

    public String getDepartment_position() {
        return department_position;
    }

    public String getFans_count() {
        return fans_count;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public InsidersInfo getInsiders_info() {
        return insiders_info;
    }

    public MemberDetailsData getMember_info() {
        return member_info;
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

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setInsiders_info(InsidersInfo insiders_info) {
        this.insiders_info = insiders_info;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public void setIs_show_follow(boolean is_show_follow) {
        this.is_show_follow = is_show_follow;
    }

    public void setMember_info(MemberDetailsData member_info) {
        this.member_info = member_info;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * A static nested class, so it can be built without a MemberDetailsData instance.
     */
    public static class InsidersInfo{
        private String position;
        private String department;

        public String getDepartment() {
            return department;
        }

        public String getPosition() {
            return position;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }
}
