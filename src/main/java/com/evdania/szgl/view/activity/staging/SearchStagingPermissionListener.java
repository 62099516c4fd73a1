/*
 * Carries on the clock-in entry from the search screen once the location permission request
 * resolves. With every permission granted, it posts the device IP and device info to the page-info
 * endpoint and opens ChooseClockInTypeActivity with the returned bean. When that request finishes,
 * any permission description added on the first request is removed from the activity's root
 * layout. A partial denial instead shows a non-cancelable dialog naming the app.
 */
package com.evdania.szgl.view.activity.staging;

import android.content.Intent;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.bean.staging.ClockInBaseInfoBean;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.HasPermissions;
import com.evdania.szgl.util.ImageSelectorUtils;

import java.util.HashMap;
import java.util.List;

import unnamed.EditCircleHolder;
import unnamed.MediaActionDispatcher;
import unnamed.PathBuilder;
import unnamed.OkGoResponse;
import unnamed.StringUtils;

public final class SearchStagingPermissionListener implements HasPermissions.OnGrantedListener {
    public final SearchStagingAppActivity activity;

    public SearchStagingPermissionListener(SearchStagingAppActivity activity) {
        this.activity = activity;
    }

    /**
     * Partial grants are ignored, and only full grants or denials act.
     */
    @Override
    public final void onGrantedPart(List list) {

    }

    @Override
    public final void onGranted() {
        HashMap map = new HashMap<>();
        map.put("ip", ComMethod.getLocalIpAddress());
        map.put("user-agent", ComMethod.allDeviceInfo());
        SearchStagingAppActivity activity = this.activity;

        HttpRequests.postWithParams(StringUtils.buildPath(new StringBuilder(), "/oa-dict/leyiguan/daka/getUserDakaPageInfo"), this, map, new DialogCallback<ResponseBean<ClockInBaseInfoBean>>(activity) {
            @Override
            public void onSuccess(OkGoResponse response) {
                // The clock-in type page opens only when page info comes back. Null data leaves the
                // user on the search screen.
                if (((ResponseBean) response.body).getData() != null) {
                    ClockInBaseInfoBean clockInBaseInfo = (ClockInBaseInfoBean) ((ResponseBean) response.body).getData();

                    // The bean travels to the next screen as an intent extra under the key
                    // "ClockInBaseInfoBean".
                    activity.startActivity(new Intent(activity, ChooseClockInTypeActivity.class).putExtra("ClockInBaseInfoBean", clockInBaseInfo));
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();

                // Removal happens only when this activity added the description, so a request made
                // the second time leaves rootLayout as it is.
                if (activity.permissionDescShown) {
                    SearchStagingAppActivity baseTextActivity = activity;
                    baseTextActivity.permissionDescShown = false;
                    ImageSelectorUtils.removePermissionDescription(baseTextActivity.binding.rootLayout);
                }
            }
        });
    }

    @Override
    public final void onDeniedPart(List list, boolean b) {
        // The dialog cannot be dismissed by back or outside touch. confirmText "去设置" goes with
        // confirmListener (open the settings) and cancelText "取消" with cancelListener.
        String appName = PathBuilder.concat("允许“", "" + this.activity.getString(R.string.app_name), "”使用定位等权限？");
        // Each button's listener is built from a numeric code and a reference to this listener.
        MediaActionDispatcher cancelEvent = new MediaActionDispatcher(17, this);
        EditCircleHolder confirmEvent = new EditCircleHolder(15, this);
        MessageCustomDialog dialog = new MessageCustomDialog();
        dialog.title = appName;
        dialog.note = "用于打卡";
        dialog.cancelListener = cancelEvent;
        dialog.confirmListener = confirmEvent;
        dialog.confirmText = "去设置";
        dialog.cancelText = "取消";
        dialog.setCancelable(false);
        dialog.showDialog(this.activity.getSupportFragmentManager());
    }
}
