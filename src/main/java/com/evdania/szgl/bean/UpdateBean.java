package com.evdania.szgl.bean;

/**
 * The update check's answer: the newest version and where to get it ("1" in mandatoryUpdates: forced).
 */
public class UpdateBean {
    private String downloadLink;
    private String mandatoryUpdates;
    private String description;
    private String versionName;
    private String versionNumber;

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getMandatoryUpdates() {
        return mandatoryUpdates;
    }

    public String getDescription() {
        return description;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionNumber() {
        return versionNumber;
    }
}
