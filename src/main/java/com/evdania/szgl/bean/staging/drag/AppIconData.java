/*
 * Holds one app entry as seven strings (record id, name, application id, logo, login URL, category
 * id and owning folder id) and carries them across Android Parcel boundaries. writeToParcel and
 * the Parcel constructor form a pair that handles the same fields in the same order. Adding,
 * dropping or reordering a field in one without the other shifts every later value into the wrong
 * field. The folder id goes through getFolderId/setFolderId, and the rest through plain getters
 * and setters.
 */
package com.evdania.szgl.bean.staging.drag;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import unnamed.DragItem;

public class AppIconData implements DragItem, Parcelable {

    /**
     * Parcel readers rebuild instances through this: createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an array of the requested length filled with nulls.
     */
    public static final Creator<AppIconData> CREATOR = new Creator<AppIconData>() {
        @Override
        public AppIconData createFromParcel(Parcel in) {
            return new AppIconData(in);
        }

        @Override
        public AppIconData[] newArray(int size) {
            return new AppIconData[size];
        }
    };
    private String id ;
    private String application_name ;

    @Override
    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    private String application_id;

    private String logo ;
    private String login_url ;
    private String user_app_category_id;

    @Override
    public String getFolderId() {
        return folderId;
    }

    /**
     * Returns true unconditionally, so every instance reports itself as draggable.
     */
    public boolean isCanDrag() {
        return true;
    }

    /**
     * Seventh and last in parcel order, after user_app_category_id.
     */
    private String folderId ;

    /**
     * Reads in exactly the order writeToParcel wrote; a string written as null reads back as null,
     * so unset fields stay unset after a round trip.
     */
    public AppIconData(Parcel in) {
        id = in.readString();
        application_name = in.readString();
        application_id = in.readString();
        logo = in.readString();
        login_url = in.readString();
        user_app_category_id = in.readString();
        folderId = in.readString();
    }

    public boolean inFolder() {
        return false;
    }

    /**
     * Leaves all seven fields null until setters fill them.
     */
    public AppIconData() {
    }

    public String getApplication_id() {
        return application_id;
    }

    public void setApplication_id(String application_id) {
        this.application_id = application_id;
    }

    public String getApplication_name() {
        return application_name;
    }

    public void setApplication_name(String application_name) {
        this.application_name = application_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogin_url() {
        return login_url;
    }

    public void setLogin_url(String login_url) {
        this.login_url = login_url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUser_app_category_id() {
        return user_app_category_id;
    }

    public void setUser_app_category_id(String user_app_category_id) {
        this.user_app_category_id = user_app_category_id;
    }

    /**
     * The flags argument is not used; this write order fixes the read order of the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(application_name);
        parcel.writeString(application_id);
        parcel.writeString(logo);
        parcel.writeString(login_url);
        parcel.writeString(user_app_category_id);
        parcel.writeString(folderId);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
