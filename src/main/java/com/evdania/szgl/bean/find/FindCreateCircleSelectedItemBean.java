package com.evdania.szgl.bean.find;

/**
 * One choice on the create-circle screen: a theme colour, or a visibility / join-audit option with
 * its id, title and description. Only one item of a list is selected at a time.
 */
public class FindCreateCircleSelectedItemBean {
    private String color;
    private boolean selected;
    private String id;
    private String title;
    private String desc;

    public FindCreateCircleSelectedItemBean() {
    }

    public FindCreateCircleSelectedItemBean(String color) {
        this(color, false);
    }

    public FindCreateCircleSelectedItemBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }

    public String getColor() {
        return color;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
