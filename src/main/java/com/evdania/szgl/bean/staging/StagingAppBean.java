package com.evdania.szgl.bean.staging;

/**
 * One platform app of the workbench grids. icon holds the resource's unique code until the icon
 * lookup replaces it with the file address; serverName "daka" marks the clock-in app.
 */
public class StagingAppBean {
    private String id;
    private String name;
    private String icon;
    private String ibiAppId;
    private String webUrl;
    private String serverName;
    private boolean shopApp;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIbiAppId() {
        return ibiAppId;
    }

    public void setIbiAppId(String ibiAppId) {
        this.ibiAppId = ibiAppId;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public boolean isShopApp() {
        return shopApp;
    }

    public void setShopApp(boolean shopApp) {
        this.shopApp = shopApp;
    }
}
