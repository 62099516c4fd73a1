/*
 * Carries on a clock-in location permission request made for ClockInActivity. A full grant posts
 * the device IP and device info as form parameters to the page-info endpoint, and
 * ClockInBaseInfoCallback takes the response. A partial denial shows a two-button dialog titled
 * with the app name.
 */
package com.evdania.szgl.view.activity.staging;

import com.evdania.szgl.R;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.HasPermissions;

import java.util.HashMap;
import java.util.List;

import unnamed.CallbackDispatcher;
import unnamed.ObjectPool;
import unnamed.PathBuilder;
import unnamed.StringUtils;

public final class ClockInLocationPermissionListener implements HasPermissions.OnGrantedListener {
    public final ClockInActivity activity;

    public ClockInLocationPermissionListener(ClockInActivity activity) {
        this.activity = activity;
    }

    /**
     * Partly granted lists are ignored here. The flow moves on only from onGranted or
     * onDeniedPart.
     */
    @Override
    public final void onGrantedPart(List list) {

    }

    @Override
    public final void onGranted() {
        HashMap map = new HashMap<>();
        ClockInActivity activity = this.activity;
        map.put("ip", ComMethod.getLocalIpAddress(activity));
        map.put("user-agent", ComMethod.allDeviceInfo());

        // ClockInBaseInfoCallback handles the page-info response.
        HttpRequests.postWithParams(StringUtils.buildPath(new StringBuilder(), "/oa-dict/leyiguan/daka/getUserDakaPageInfo"), this, map, new ClockInBaseInfoCallback(this, activity));
    }

    @Override
    public final void onDeniedPart(List list, boolean b) {
        // The title reads "Allow '<app name>' to use location and other permissions?", with the
        // localized app name joined between the two fixed pieces.
        String appName = PathBuilder.concat("允许“", "" + this.activity.getString(R.string.app_name), "”使用定位等权限？");
        // Each button gets its own listener object, built from a numeric code and a reference to
        // this listener.
        ObjectPool cancelEvent = new ObjectPool(5, this);
        CallbackDispatcher confirmEvent = new CallbackDispatcher(4, this);
        MessageCustomDialog dialog = new MessageCustomDialog();
        dialog.title = appName;
        dialog.note = "用于打卡";
        dialog.cancelListener = cancelEvent;
        dialog.confirmListener = confirmEvent;
        dialog.confirmText = "去设置";
        dialog.cancelText = "取消";
        // Since back and outside taps do not close it, the user has to answer through one of the
        // two buttons.
        dialog.setCancelable(false);
        dialog.showDialog(this.activity.getSupportFragmentManager());
    }
}
