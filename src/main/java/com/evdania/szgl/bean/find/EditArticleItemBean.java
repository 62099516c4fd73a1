/*
 * Describes one item of an article being edited: its kind, an image or video url, the typed text,
 * the text before the cursor, the cursor index and two focus flags. getItemType filters type
 * through the static itemTypes list, so an adapter built on MultiItemEntity sees only listed kinds
 * and Integer.MIN_VALUE for anything else.
 */
package com.evdania.szgl.bean.find;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 文章编辑
 */
public class EditArticleItemBean implements MultiItemEntity, Serializable {
    /**
     * Shared by every instance, so setItemTypes changes the mapping for all items at once;
     * Arrays.asList gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    private static List itemTypes = Arrays.asList(new Integer[]{1, 2, 3, Integer.MAX_VALUE, Integer.MIN_VALUE});
    // item的格式类型
    private int type;
    // 图片的url
    private String imageUrl;
    private String etInputContent;
    // 文本(输入到光标Index之前的内容)
    private String beforeEtInputContent;
    // 光标的Index
    private String cursorIndex = "";
    // item焦点
    private boolean isFocus;
    /**
     * Separate from isFocus and false by default; only its setter changes it.
     */
    private boolean refreshGetFocus = false;
    // 是否为视频
    private boolean isVideo;

    public static List getItemTypes() {
        return itemTypes;
    }

    public static void setItemTypes(List itemTypes) {
        EditArticleItemBean.itemTypes = itemTypes;
    }

    public String getBeforeEtInputContent() {
        return beforeEtInputContent;
    }

    public String getCursorIndex() {
        return cursorIndex;
    }

    public String getEtInputContent() {
        return etInputContent;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    // 未知类型统一返回 Integer.MIN_VALUE
    @Override
    public int getItemType() {
        // contains boxes type to an Integer and compares by equals: type 2 returns 2, type 7
        // returns Integer.MIN_VALUE, and an unset type is 0, which is not listed, so it also maps
        // to Integer.MIN_VALUE.
        if (itemTypes.contains(type)) {
            return  type;
        } else {
            return Integer.MIN_VALUE;
        }
    }

    public int getType() {
        return type;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public boolean isRefreshGetFocus() {
        return refreshGetFocus;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setBeforeEtInputContent(String beforeEtInputContent) {
        this.beforeEtInputContent = beforeEtInputContent;
    }

    public void setCursorIndex(String cursorIndex) {
        this.cursorIndex = cursorIndex;
    }

    public void setEtInputContent(String etInputContent) {
        this.etInputContent = etInputContent;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRefreshGetFocus(boolean refreshGetFocus) {
        this.refreshGetFocus = refreshGetFocus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}
