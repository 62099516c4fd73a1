/*
 * Handles taps in the search results. A shop app requests a login code and opens its URL with that
 * code in WebActivity, and canRequestLoginCode on the activity blocks overlapping requests. Any
 * other app is first logged through addAppLog. After that, an app whose server name is "daka"
 * starts the location permission flow, which SearchStagingPermissionListener carries on, and every
 * other app opens in WebActivity by name and id.
 */
package com.evdania.szgl.view.activity.staging;

import android.Manifest;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.bean.staging.ShopLoginCode;
import com.evdania.szgl.bean.staging.StagingAppBean;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.util.HasPermissions;
import com.evdania.szgl.util.ImageSelectorUtils;
import com.evdania.szgl.view.activity.WebActivity;

import java.util.HashMap;

import unnamed.ApiUrls;
import unnamed.OkGoResponse;
import unnamed.StringUtils;
import unnamed.SessionStore;

public final class SearchStagingItemClickListener implements OnItemClickListener {
    public final SearchStagingAppActivity activity;

    public SearchStagingItemClickListener(SearchStagingAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        SearchStagingAppActivity activity = this.activity;
        String[] locationPermissions = activity.locationPermissions;
        if (activity.adapter.getData().get(i).isShopApp()) {
            String appId = activity.adapter.getData().get(i).getId();
            String webUrl = activity.adapter.getData().get(i).getWebUrl();
            String appName = activity.adapter.getData().get(i).getName();
            // A tap that arrives while a login-code request is pending is ignored.
            if (!activity.canRequestLoginCode) {
                return;
            }
            HashMap map = new HashMap();
            map.put("work_id", SessionStore.getInstance().getUserId());
            map.put("user_apps_id", appId);
            // The flag is cleared before the post and set again in onFinish, whatever the outcome.
            activity.canRequestLoginCode = false;
            HttpRequests.postWithParams(StringUtils.buildUrl(ApiUrls.baseUrl, "/shop/api/ibi/application/login_code", new StringBuilder()), activity, map, new DialogCallback<ResponseBean<ShopLoginCode>>(activity) {

                @Override
                public void onSuccess(OkGoResponse response) {
                    ShopLoginCode data = (ShopLoginCode) ((ResponseBean) response.body).getData();

                    if (data != null) {
                        // The code is appended as a query, so webUrl "X" and code "abc" give
                        // "X?code=abc". Null data opens nothing.
                        WebActivity.startWithUrlAndTitle(activity, webUrl + "?code=" + data.getLogin_code(), appName);
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    activity.canRequestLoginCode = true;
                }
            });
            return;
        }
        StagingAppBean appBean = activity.adapter.getData().get(i);
        HashMap params = new HashMap();
        params.put("id", appBean.getIbiAppId());
        params.put("appId", appBean.getId());
        // Navigation below does not wait for the log call, and the empty onError swallows its
        // failures.
        HttpRequests.postJson(StringUtils.buildPath(new StringBuilder(), "/ibi-power/powerApplicationEndpoint/addAppLog"), activity, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(OkGoResponse response) {
                Log.d("TAG", "onSuccess: logsSuccess");
            }

            @Override
            public void onError(OkGoResponse response) {
            }
        });
        activity.adapter.getData().get(i).getWebUrl();
        if ("daka".equals(activity.adapter.getData().get(i).getServerName())) {

            // A flag is stored under the coarse-location permission name, with Boolean.FALSE
            // passed alongside the key. It records whether the permission description was shown on
            // an earlier tap.
            boolean isPermissionDescAdded = (Boolean) SessionStore.get(Boolean.FALSE, Manifest.permission.ACCESS_COARSE_LOCATION);

            if (isPermissionDescAdded) {//说明是二次获取权限
                new HasPermissions(activity, locationPermissions).safeGo(new SearchStagingPermissionListener(activity));
                return;
            }

            if (!isPermissionDescAdded) {//说明是初次申请权限
                // On the first request the description is laid over rootLayout, and the stored
                // flag makes later taps skip it. permissionDescShown tells the permission listener
                // to remove the description when its page-info request finishes.
                activity.permissionDescShown = true;
                ImageSelectorUtils.addPermissionDescription(false, activity.binding.rootLayout, locationPermissions);
                //保存记录
                SessionStore.put(Boolean.TRUE, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            new HasPermissions(activity, locationPermissions).safeGo(new SearchStagingPermissionListener(activity));
        } else {
            WebActivity.startWithAppId(activity, activity.adapter.getData().get(i).getName(), activity.adapter.getData().get(i).getId());
        }
    }
}
