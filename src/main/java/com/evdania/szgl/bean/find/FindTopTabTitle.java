package com.evdania.szgl.bean.find;

/**
 * One tab of the find screen's top tab bar; the selected tab is drawn large.
 */
public class FindTopTabTitle {
    private String title;
    private boolean selected;

    public FindTopTabTitle(String title) {
        this(title, false);
    }

    public FindTopTabTitle(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
