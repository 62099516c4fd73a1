/*
 * Represents one entry of a content feed, with slots for post, article and vote info, counters,
 * timestamps, edit and delete permissions, the author's FindMemberData and an optional
 * FindTopCircleBean. getItemType turns the string data_type into the view type used by
 * MultiItemEntity adapters, checked against a static list that every instance shares.
 * FindListIndexBean carries lists of these entries for a page of results.
 */
package com.evdania.szgl.bean.find;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FindContentBean implements MultiItemEntity, Serializable {

    /**
     * Listed view types are 0 to 3 plus Integer.MAX_VALUE and Integer.MIN_VALUE; Arrays.asList
     * gives a fixed-size list, and setItemTypes swaps in a new list for every instance at once.
     */
    private static List itemTypes = Arrays.asList(new Integer[]{0, 1, 2, 3, Integer.MAX_VALUE, Integer.MIN_VALUE});

    private String id;
    private String data_type;
    private String view_number;
    private String comment_number;
    private String like_number;
    private String updated_at;
    private String created_at;
    private FindPostInfo post_info;
    private FindArticleInfo article_info;
    /**
     * Defaults to an empty string, so getCopy_url is non-null unless setCopy_url(null) is called.
     */
    private String copy_url = "";
    private FindVoteInfo vote_info;
    /**
     * A boolean here, false when unset, whereas ArticleDataBean keeps member_is_like as a String.
     */
    private boolean member_is_like;
    private boolean is_can_edit;//是否可以编辑
    private boolean is_can_delete;//是否可以删除
    private FindTopCircleBean circleBean;
    private FindMemberData member_data;

    public static List getItemTypes() {
        return itemTypes;
    }

    public static void setItemTypes(List types) {
        itemTypes = types;
    }

    public FindArticleInfo getArticle_info() {
        return article_info;
    }

    public FindTopCircleBean getCircleBean() {
        return circleBean;
    }

    public String getComment_number() {
        return comment_number;
    }

    public String getCopy_url() {
        return copy_url;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getData_type() {
        return data_type;
    }

    public String getId() {
        return id;
    }

    // data_type 无法解析或不在已知类型中时返回 Integer.MIN_VALUE
    @Override
    public int getItemType() {
        // Worked cases: data_type "2" parses to 2, which is listed, so 2 is returned; "5" parses
        // but is not listed and gives Integer.MIN_VALUE; null, "abc" or " 2" make parseInt throw
        // NumberFormatException, which is caught and also mapped to Integer.MIN_VALUE.
        try {
            int itemType = Integer.parseInt(getData_type());
            if (itemTypes.contains(itemType)) {
                return itemType;
            } else {
                return Integer.MIN_VALUE;
            }
        } catch (Exception e) {
            // Prints a stack trace each time the method is called with a data_type that does not
            // parse, then falls through to the same fallback type.
            e.printStackTrace();
            return Integer.MIN_VALUE;
        }
    }

    public String getLike_number() {
        return like_number;
    }

    public FindMemberData getMember_data() {
        return member_data;
    }

    public FindPostInfo getPost_info() {
        return post_info;
    }

    public String getUpdated_at() {
        return updated_at;
    }


    public String getView_number() {
        return view_number;
    }

    public FindVoteInfo getVote_info() {
        return vote_info;
    }

    public boolean isIs_can_delete() {
        return is_can_delete;
    }

    public boolean isIs_can_edit() {
        return is_can_edit;
    }

    public boolean isMember_is_like() {
        return member_is_like;
    }

    public void setArticle_info(FindArticleInfo article_info) {
        this.article_info = article_info;
    }

    public void setCircleBean(FindTopCircleBean circleBean) {
        this.circleBean = circleBean;
    }

    public void setComment_number(String comment_number) {
        this.comment_number = comment_number;
    }

    public void setCopy_url(String copy_url) {
        this.copy_url = copy_url;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_can_delete(boolean is_can_delete) {
        this.is_can_delete = is_can_delete;
    }

    public void setIs_can_edit(boolean is_can_edit) {
        this.is_can_edit = is_can_edit;
    }

    public void setLike_number(String like_number) {
        this.like_number = like_number;
    }

    public void setMember_data(FindMemberData member_data) {
        this.member_data = member_data;
    }

    public void setMember_is_like(boolean member_is_like) {
        this.member_is_like = member_is_like;
    }

    public void setPost_info(FindPostInfo post_info) {
        this.post_info = post_info;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setView_number(String view_number) {
        this.view_number = view_number;
    }

    public void setVote_info(FindVoteInfo vote_info) {
        this.vote_info = vote_info;
    }
}
