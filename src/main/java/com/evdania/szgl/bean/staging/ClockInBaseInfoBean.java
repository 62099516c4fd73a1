/*
 * Builds a Serializable tree of plain data with no logic beyond getters and setters. The top
 * object holds a DakaPageInfoBean, a long timestamp, a SelectPageInfoBean and a selectType string.
 * DakaPageInfoBean carries person fields and a list of DakaPositionListBean entries.
 * SelectPageInfoBean carries a description, a type string and a list of TodayDataRecordList
 * entries. Every field except the timestamp is a String, so callers parse any numbers or times
 * themselves.
 */
package com.evdania.szgl.bean.staging;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes the nested objects it holds. Each nested class
 * therefore implements Serializable too, and the concrete List instances stored in the fields must
 * be serializable as well. Otherwise writing throws NotSerializableException.
 */
public class ClockInBaseInfoBean implements Serializable {


    private DakaPageInfoBean dakaPageInfo;
    /**
     * The value is stored exactly as set, with no unit conversion or range check, and it is 0 on a
     * fresh instance.
     */
    private long secondTimestamp;
    private SelectPageInfoBean selectPageInfo;
    private String selectType;

    public DakaPageInfoBean getDakaPageInfo() {
        return dakaPageInfo;
    }

    public long getSecondTimestamp() {
        return secondTimestamp;
    }

    public SelectPageInfoBean getSelectPageInfo() {
        return selectPageInfo;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setDakaPageInfo(DakaPageInfoBean dakaPageInfo) {
        this.dakaPageInfo = dakaPageInfo;
    }

    public void setSecondTimestamp(long secondTimestamp) {
        this.secondTimestamp = secondTimestamp;
    }

    public void setSelectPageInfo(SelectPageInfoBean selectPageInfo) {
        this.selectPageInfo = selectPageInfo;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    /**
     * The class is static, so instances can be created and deserialized without an enclosing
     * ClockInBaseInfoBean.
     */
    public static class DakaPageInfoBean implements Serializable {

        private String attendanceDistanceLimitType;
        private String department;
        private String headImage;
        private String personId;
        private String personName;
        private String zhiwei;
        /**
         * This list is not initialised, so getDakaPositionList returns null until the setter runs,
         * and callers must check for null before iterating. The setter stores the caller's list
         * reference, so later changes to that list show through this bean.
         */
        private List<DakaPositionListBean> dakaPositionList;

        public String getAttendanceDistanceLimitType() {
            return attendanceDistanceLimitType;
        }

        public List<DakaPositionListBean> getDakaPositionList() {
            return dakaPositionList;
        }

        public String getDepartment() {
            return department;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getPersonId() {
            return personId;
        }

        public String getPersonName() {
            return personName;
        }

        public String getZhiwei() {
            return zhiwei;
        }

        public void setAttendanceDistanceLimitType(String attendanceDistanceLimitType) {
            this.attendanceDistanceLimitType = attendanceDistanceLimitType;
        }

        public void setDakaPositionList(List<DakaPositionListBean> dakaPositionList) {
            this.dakaPositionList = dakaPositionList;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setZhiwei(String zhiwei) {
            this.zhiwei = zhiwei;
        }


    }


    /**
     * Like DakaPageInfoBean, this is a static nested holder. Its list field is also null until
     * set.
     */
    public static class SelectPageInfoBean implements Serializable {

        private String description;
        private String goOutOrTravelSpecificType;
        /**
         * Each element is one TodayDataRecordList holding a cityAddress, a dakaTime and a dakaType
         * string. The list is kept in whatever order the caller supplied.
         */
        private List<TodayDataRecordList> todayDakaRecordList;
        public String getDescription() {
            return description;
        }

        public String getGoOutOrTravelSpecificType() {
            return goOutOrTravelSpecificType;
        }

        public List<TodayDataRecordList> getTodayDakaRecordList() {
            return todayDakaRecordList;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setGoOutOrTravelSpecificType(String goOutOrTravelSpecificType) {
            this.goOutOrTravelSpecificType = goOutOrTravelSpecificType;
        }

        public void setTodayDakaRecordList(List<TodayDataRecordList> todayDakaRecordList) {
            this.todayDakaRecordList = todayDakaRecordList;
        }

    }

    /**
     * dakaTime is kept as a String, so any ordering or arithmetic on times needs parsing outside
     * this class.
     */
    public static class TodayDataRecordList implements Serializable{

        private String cityAddress;
        private String dakaTime;
        private String dakaType;

        public String getCityAddress() {
            return cityAddress;
        }

        public String getDakaTime() {
            return dakaTime;
        }

        public String getDakaType() {
            return dakaType;
        }

        public void setCityAddress(String cityAddress) {
            this.cityAddress = cityAddress;
        }

        public void setDakaTime(String dakaTime) {
            this.dakaTime = dakaTime;
        }

        public void setDakaType(String dakaType) {
            this.dakaType = dakaType;
        }
    }

    /**
     * latitude, longitude and distanceLimit are strings, so numeric use needs parsing by the
     * caller. For example, Double.parseDouble("30.5") gives 30.5, while a non-numeric or null
     * value makes it throw.
     */
    public static class DakaPositionListBean implements Serializable{

        private String dakaPositionAddress;
        private String dakaPositionId;
        private String distanceLimit;
        private String latitude;
        private String longitude;

        public String getDakaPositionAddress() {
            return dakaPositionAddress;
        }

        public String getDakaPositionId() {
            return dakaPositionId;
        }

        public String getDistanceLimit() {
            return distanceLimit;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setDakaPositionAddress(String dakaPositionAddress) {
            this.dakaPositionAddress = dakaPositionAddress;
        }

        public void setDakaPositionId(String dakaPositionId) {
            this.dakaPositionId = dakaPositionId;
        }

        public void setDistanceLimit(String distanceLimit) {
            this.distanceLimit = distanceLimit;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }



}
