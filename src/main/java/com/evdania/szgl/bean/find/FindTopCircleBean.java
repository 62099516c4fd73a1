/*
 * Describes one circle entry in a strip of circles, combining the server's circle fields (name,
 * cover, avatar, member count, join flags, colour) with client-side state: the page type,
 * selection, whether the entry came from user details, a custom index and an int icon. getType and
 * setType read and write pageType. ChooseCircleParentBean groups these entries under a title.
 */
package com.evdania.szgl.bean.find;

import java.io.Serializable;

public class FindTopCircleBean implements Serializable {
    /**
     * The page type the client gives a strip entry (1 发现, 3 论坛, 4 user, 5 create, 6 全部); kept apart from
     * the server's circle "type" (1 public / 2 private) so a public circle still lists its own posts.
     */
    private int pageType;

    private String introduction;
    private String circle_member_count;
    private String name;
    private String cover;
    private String avatar;
    private String circle_id;
    private String check_member_id;
    /**
     * is_join and member_is_join are two independent join flags with their own accessors, and
     * nothing keeps them in step.
     */
    private boolean is_join;
    private String subject_color;
    private boolean member_is_join;
    private boolean isSelector;
    private boolean fromUserDetails;
    /**
     * 自定义下标
     */
    private int indexPosition;
    /**
     * An int, unlike the string cover and avatar; 0 when unset.
     */
    private int icon;

    /**
     * Sets isSelector to false explicitly, the same as the field default; the boolean constructor
     * lets a caller create an entry that is already selected.
     */
    public FindTopCircleBean() {
        isSelector = false;
    }

    public FindTopCircleBean(boolean isSelector) {
        this.isSelector = isSelector;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCheck_member_id() {
        return check_member_id;
    }

    public String getCircle_id() {
        return circle_id;
    }

    public String getCircle_member_count() {
        return circle_member_count;
    }

    public String getCover() {
        return cover;
    }


    public int getIcon() {
        return icon;
    }

    public int getIndexPosition() {
        return indexPosition;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public String getSubject_color() {
        return subject_color;
    }

    /**
     * Returns pageType under the name getType, so any caller of getType or setType is working with
     * the client page type; the class has no separate field for the server's circle type.
     */
    public int getType() {
        return pageType;
    }

    public boolean isFromUserDetails() {
        return fromUserDetails;
    }

    public boolean isIs_join() {
        return is_join;
    }

    public boolean isMember_is_join() {
        return member_is_join;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCheck_member_id(String check_member_id) {
        this.check_member_id = check_member_id;
    }

    public void setCircle_id(String circle_id) {
        this.circle_id = circle_id;
    }

    public void setCircle_member_count(String circle_member_count) {
        this.circle_member_count = circle_member_count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFromUserDetails(boolean fromUserDetails) {
        this.fromUserDetails = fromUserDetails;
    }


    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIndexPosition(int indexPosition) {
        this.indexPosition = indexPosition;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIs_join(boolean is_join) {
        this.is_join = is_join;
    }

    public void setMember_is_join(boolean member_is_join) {
        this.member_is_join = member_is_join;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelector(boolean selector) {
        isSelector = selector;
    }

    public void setSubject_color(String subject_color) {
        this.subject_color = subject_color;
    }

    public void setType(int type) {
        this.pageType = type;
    }
}
