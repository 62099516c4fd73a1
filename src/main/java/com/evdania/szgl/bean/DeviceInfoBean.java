/*
 * Wraps a single public device_id string that can also be read and written through its getter and
 * setter.
 */
package com.evdania.szgl.bean;

public class DeviceInfoBean {
    public String device_id;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }


}
