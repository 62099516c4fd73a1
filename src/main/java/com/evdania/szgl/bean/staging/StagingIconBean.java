/*
 * Pairs a uniqueCode string with a fileUrl string through plain getters and setters; both stay
 * null until set.
 */
package com.evdania.szgl.bean.staging;

public class StagingIconBean
{

    private String uniqueCode;
    private String fileUrl;

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
