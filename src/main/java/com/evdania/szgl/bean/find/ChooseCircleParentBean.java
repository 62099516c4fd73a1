/*
 * Groups a list of FindTopCircleBean circles under a title with a selected flag; one of three
 * constructors sets the title, or the title and the list, or neither.
 */
package com.evdania.szgl.bean.find;

import java.util.ArrayList;
import java.util.List;

public class ChooseCircleParentBean {
    private String title;

    /**
     * Starts false and changes only through setSelected.
     */
    private boolean isSelected;

    public List<FindTopCircleBean> getCircleList() {
        return circleList;
    }

    /**
     * Starts as an empty ArrayList, so getCircleList is non-null after the no-arg or title-only
     * constructor; setCircleList and the two-argument constructor store the caller's list as
     * given, including null.
     */
    private  List<FindTopCircleBean> circleList = new ArrayList<>();


    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCircleList(List<FindTopCircleBean> circleList) {
        this.circleList = circleList;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ChooseCircleParentBean(String title){
        this.title = title;
    }

    public ChooseCircleParentBean(String title, List<FindTopCircleBean> circleList){
        this.title = title;
        this.circleList = circleList;
    }

    public ChooseCircleParentBean(){

    }
}
