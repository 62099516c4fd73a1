/*
 * Handles the base-info response for a ClockInLocationPermissionListener and reaches the page
 * through listener.activity. With data, it stores baseInfo, resets timestamp, checkLocation and
 * outside, and then runs initLocationAndMap. With null data nothing is initialised, and the page
 * keeps its initView state. onFinish removes the first-visit permission description whenever
 * initView added it.
 */
package com.evdania.szgl.view.activity.staging;

import android.content.Context;

import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.bean.staging.ClockInBaseInfoBean;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.util.ImageSelectorUtils;

import unnamed.OkGoResponse;

class ClockInBaseInfoCallback extends DialogCallback<ResponseBean<ClockInBaseInfoBean>> {
    final ClockInLocationPermissionListener listener;

    public ClockInBaseInfoCallback(ClockInLocationPermissionListener listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onSuccess(OkGoResponse<ResponseBean<ClockInBaseInfoBean>> response) {
        if (response.body.getData() != null) {
            this.listener.activity.baseInfo = response.body.getData();
            // The raw value is stored here, but initLocationAndMap reads it again from baseInfo
            // and normalises it to milliseconds.
            this.listener.activity.timestamp = this.listener.activity.baseInfo.getSecondTimestamp();
            this.listener.activity.checkLocation = true;
            this.listener.activity.outside = false;
            this.listener.activity.initLocationAndMap();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (this.listener.activity.permissionDescriptionShown) {
            this.listener.activity.permissionDescriptionShown = false;
            ImageSelectorUtils.removePermissionDescription(this.listener.activity.binding.j);
        }
    }
}
