/*
 * Holds a user's profile record as plain String fields. Each field is read and written through its
 * own getter and setter, with no validation or conversion. The class implements Serializable, and
 * every field is a String, so an instance can be serialized with all its fields.
 */
package com.evdania.szgl.bean.mine;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    /**
     * Keep the field names as they are: the getters and setters follow them, and so would any
     * mapping by property name.
     */
    private String bianhao;
    private String department;
    /**
     * Holds whatever value it is given; no URL check is made.
     */
    private String headImage;
    private String id;
    private String shangbanriqi;
    private String signCustomerName;
    /**
     * Kept as a String, so no numeric check or arithmetic is applied here; parse it before using
     * it as a number.
     */
    private String workYear;
    private String xingming;

    public String getBianhao() {
        return bianhao;
    }

    public String getDepartment() {
        return department;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getId() {
        return id;
    }

    public String getShangbanriqi() {
        return shangbanriqi;
    }

    public String getSignCustomerName() {
        return signCustomerName;
    }

    public String getWorkYear() {
        return workYear;
    }

    public String getXingming() {
        return xingming;
    }

    public void setBianhao(String bianhao) {
        this.bianhao = bianhao;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShangbanriqi(String shangbanriqi) {
        this.shangbanriqi = shangbanriqi;
    }

    public void setSignCustomerName(String signCustomerName) {
        this.signCustomerName = signCustomerName;
    }

    public void setWorkYear(String workYear) {
        this.workYear = workYear;
    }

    public void setXingming(String xingming) {
        this.xingming = xingming;
    }
}
