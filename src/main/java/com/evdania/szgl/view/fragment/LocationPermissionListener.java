/*
 * Acts on the outcome of a location-permission request for the staging fragment. When permission
 * is granted, it posts the device's local IP address and device info to the clock-in page
 * endpoint, and StagingFragment.ClockInInfoCallback handles the reply with the fragment's
 * activity. When permission is partly denied, it shows a dialog whose confirm button runs an
 * OpenSettingsAction and whose cancel button runs a RefreshAction, both built with this listener.
 * A partial grant does nothing.
 */
package com.evdania.szgl.view.fragment;

import androidx.fragment.app.Fragment;

import com.evdania.szgl.R;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.HasPermissions;

import java.util.HashMap;
import java.util.List;

import unnamed.OpenSettingsAction;
import unnamed.PathBuilder;
import unnamed.RefreshAction;

public final class LocationPermissionListener implements HasPermissions.OnGrantedListener {
    public final StagingFragment fragment;

    public LocationPermissionListener(StagingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        // The request carries the keys "ip" and "user-agent", and this listener itself is passed
        // to postWithParams along with the URL.
        HashMap<String, String> params = new HashMap<>();
        String address = ComMethod.getLocalIpAddress();
        params.put("ip", address);
        String deviceInfo = ComMethod.allDeviceInfo();
        params.put("user-agent", deviceInfo);
        String url = PathBuilder.buildUrl(new StringBuilder(), "/oa-dict/leyiguan/daka/getUserDakaPageInfo");
        HttpRequests.postWithParams(url, this, params, new StagingFragment.ClockInInfoCallback(this, fragment.getActivity()));
    }

    @Override
    public final void onGrantedPart(List list) {
    }

    @Override
    public final void onDeniedPart(List list, boolean never) {
        Fragment fragment = this.fragment;
        String message = PathBuilder.concat("允许“", fragment.getString(R.string.app_name), "”使用定位等权限？");
        OpenSettingsAction openSettingsListener = new OpenSettingsAction(20, this);
        RefreshAction cancelListener = new RefreshAction(20, this);
        MessageCustomDialog dialog = new MessageCustomDialog();
        dialog.title = message;
        dialog.note = "用于打卡";
        dialog.cancelListener = cancelListener;
        dialog.confirmListener = openSettingsListener;
        dialog.cancelText = "取消";
        dialog.confirmText = "去设置";
        // With setCancelable(false), back presses and outside taps do not close the dialog, so the
        // user has to pick one of the two buttons.
        dialog.setCancelable(false);
        // The fragment must still be attached, since getActivity() supplies the fragment manager
        // that hosts the dialog.
        dialog.showDialog(fragment.getActivity().getSupportFragmentManager());
    }
}
