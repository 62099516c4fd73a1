/*
 * Holds an app id, a sort value, a user id and an integer type for one record, with plain getters
 * and setters and no checks on any value.
 */
package com.evdania.szgl.bean.staging;

public class CenterPlatformRecordBean {

    private int appId;
    private int sort;
    private int type;
    private String userId;

    /**
     * This constructor always sets type to 2. The four-argument constructor takes type from the
     * caller instead. The no-argument one leaves appId, sort and type at 0 and userId null.
     */
    public CenterPlatformRecordBean(int appId, int sort, String userId) {
        this.appId = appId;
        this.sort = sort;
        this.userId = userId;
        this.type = 2;
    }

    public int getAppId() {
        return appId;
    }

    public int getSort() {
        return sort;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public CenterPlatformRecordBean(int appId, int sort, String userId, int type) {
        this.appId = appId;
        this.sort = sort;
        this.userId = userId;
        this.type = type;
    }

    public CenterPlatformRecordBean() {
    }
}
