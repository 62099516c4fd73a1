package com.evdania.szgl.bean.staging.drag;

import unnamed.DragItem;

/**
 * Category title row of the website drawer. It is never dragged and never sits in a folder.
 */
public class ShopTitleData implements DragItem {
    private String id;
    private String name;
    private String folderId = "";

    public boolean isCanDrag() {
        return false;
    }

    @Override
    public String getFolderId() {
        return folderId;
    }

    @Override
    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public boolean inFolder() {
        return false;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
