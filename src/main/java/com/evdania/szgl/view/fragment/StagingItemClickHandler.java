/*
 * Handles a click on a staging drag item. A folder opens a cancelable StagingFolderDialog, which
 * is given the folder, the shop adapter's current item list and a StagingFolderActions as its drag
 * listener. Any other item is treated as an app. If the fragment's loginCodeEnabled flag is set, a
 * login-code request is posted for that app. The flag is cleared first, so repeated taps send
 * nothing until it is set true again. LoginCodeCallback receives the app's login URL and name for
 * use with the reply.
 */
package com.evdania.szgl.view.fragment;

import com.evdania.szgl.bean.staging.drag.AppIconData;
import com.evdania.szgl.bean.staging.drag.FolderData;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.dialog.StagingFolderDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.ApiUrls;
import unnamed.DragItem;
import unnamed.PathBuilder;
import unnamed.SessionStore;

public final class StagingItemClickHandler implements Function1<Object, Object> {
    public final StagingFragment fragment;

    public StagingItemClickHandler(StagingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a DragItem, and anything that is not a FolderData must be an
        // AppIconData, or the later cast throws ClassCastException.
        DragItem poBean = (DragItem) value;
        if (poBean instanceof FolderData) {
            FolderData folderData = (FolderData) poBean;
            List<String> folderNamArray = new ArrayList<>();
            StagingFragment fragment = this.fragment;
            StagingFolderActions actions = new StagingFolderActions(fragment);
            ArrayList<DragItem> shopChannelDataArr = fragment.shopAdapter.items;
            StagingFolderDialog dialog = new StagingFolderDialog();
            // 传入数据
            dialog.folderData = folderData;
            dialog.items = shopChannelDataArr;
            dialog.dragListener = actions;

            dialog.setCancelable(true);
            dialog.showDialog(fragment.getActivity().getSupportFragmentManager());
        } else {
            AppIconData app = (AppIconData) poBean;
            String appId = app.getId();
            String loginUrl = app.getLogin_url();
            String appName = app.getApplication_name();
            StagingFragment fragment = this.fragment;
            // When the flag is false, the tap is ignored and no request is made for this app.
            if (fragment.loginCodeEnabled) {
                HashMap<String, String> appLoginParams = new HashMap<>();
                appLoginParams.put("work_id", SessionStore.getUserInfo().getUserId());
                appLoginParams.put("user_apps_id", appId);
                fragment.loginCodeEnabled = false;
                String urlApplicationId = PathBuilder.concatUrl(ApiUrls.baseUrl, "/shop/api/ibi/application/login_code", new StringBuilder());
                HttpRequests.postWithParams(urlApplicationId, fragment, appLoginParams, new StagingFragment.LoginCodeCallback(fragment, fragment.getActivity(), loginUrl, appName));
            }
        }
        // Function1 requires a return value, so null is returned for both folders and apps.
        return null;
    }
}
