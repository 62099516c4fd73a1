/*
 * A non-draggable item that carries only a title. It reports an empty folder id, ignores
 * setFolderId and never reports being in a folder.
 */
package com.evdania.szgl.bean.staging.drag;

import unnamed.DragItem;

public class PreviewData implements DragItem {
    private String title;

    public boolean isCanDrag() {
        return false;
    }

    @Override
    public String getFolderId() {
        return "";
    }

    @Override
    public void setFolderId(String folderId) {

    }

    public boolean inFolder() {
        return false;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
