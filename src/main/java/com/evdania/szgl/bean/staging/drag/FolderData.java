/*
 * Represents a folder of drag items with an id, a category id, a display name and a mutable list
 * of child DragItem entries. The folder id and the id are the same field, so setFolderId and setId
 * overwrite each other. Only id, user_website_category_id and name cross a Parcel, in that order.
 * The child list is not written, so an instance rebuilt from a Parcel starts with a new empty
 * list.
 */
package com.evdania.szgl.bean.staging.drag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import unnamed.DragItem;

public class FolderData implements DragItem, Parcelable {

    public static final Creator<FolderData> CREATOR = new Creator<FolderData>() {
        @Override
        public FolderData createFromParcel(Parcel in) {
            return new FolderData(in);
        }

        @Override
        public FolderData[] newArray(int size) {
            return new FolderData[size];
        }
    };
    /**
     * The default label holds only until setName or the Parcel constructor replaces it; the Parcel
     * constructor stores null if null was written.
     */
    private String name = "文件夹";
    private List<DragItem> list = new ArrayList<>();
    private String id;
    private String user_website_category_id;

    public boolean isCanDrag() {
        return true;
    }

    /**
     * Same order as writeToParcel; the field initializers have already run, so list is a fresh
     * empty ArrayList here.
     */
    public FolderData(Parcel in) {
        id = in.readString();
        user_website_category_id = in.readString();
        name = in.readString();
    }

    public FolderData() {
    }

    @Override
    public String getFolderId() {
        return id;
    }

    @Override
    public void setFolderId(String folderId) {
        this.id = folderId;
    }

    public boolean inFolder() {
        return false;
    }

    public String getUser_website_category_id() {
        return user_website_category_id;
    }

    public void setUser_website_category_id(String user_website_category_id) {
        this.user_website_category_id = user_website_category_id;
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

    /**
     * Returns the live list, so callers that add or remove items change this folder's contents
     * directly.
     */
    public List<DragItem> getList() {
        return list;
    }

    public void setList(List<DragItem> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(user_website_category_id);
        parcel.writeString(name);
    }

}
