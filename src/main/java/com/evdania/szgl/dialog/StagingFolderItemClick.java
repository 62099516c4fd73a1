/*
 * Handles taps on apps in the folder grid. It looks up the tapped AppIconData and asks the
 * login_code endpoint for a code under the current user's work id. On success it opens the app's
 * login url with that code in WebActivity and closes the dialog.
 */
package com.evdania.szgl.dialog;

import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.bean.staging.ShopLoginCode;
import com.evdania.szgl.bean.staging.drag.AppIconData;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.view.activity.WebActivity;

import java.util.HashMap;

import unnamed.ApiUrls;
import unnamed.OkGoResponse;
import unnamed.StringUtils;
import unnamed.SessionStore;

public final class StagingFolderItemClick {
    public final StagingFolderDialog folderDialog;

    public StagingFolderItemClick(StagingFolderDialog owner) {
        this.folderDialog = owner;
    }

    /**
     * position indexes menuAdapter.items directly, so it must be within that list's bounds.
     */
    public final void onItemClick(int position) {
        AppIconData itemData = (AppIconData) this.folderDialog.menuAdapter.items.get(position);
        String id = itemData.getId();
        String loginUrl = itemData.getLogin_url();
        String appName = itemData.getApplication_name();
        StagingFolderDialog dialog = this.folderDialog;
        // While a request is in flight canRequest is false, so further taps return here without
        // sending anything.
        if (!dialog.canRequest) {
            return;
        }
        HashMap params = new HashMap();
        params.put("work_id", SessionStore.getUserInfo().getUserId());
        params.put("user_apps_id", id);
        dialog.canRequest = false;

        String url = StringUtils.concat(ApiUrls.baseUrl, "/shop/api/ibi/application/login_code", new StringBuilder());

        HttpRequests.postWithParams(url, dialog, params, new DialogCallback<ResponseBean<ShopLoginCode>>(
                dialog.getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success and failure alike and re-enables taps; super.onFinish
                // dismisses the loading dialog.
                folderDialog.canRequest = true;
            }

            @Override
            public void onSuccess(OkGoResponse response) {
                // If the data is null, the dialog stays open and nothing else happens.
                if (((ResponseBean) response.body).getData() != null) {
                    // Example: a login_url of L and a login code of C give L?code=C, which opens
                    // with the app name as the title.
                    String fullUrl = loginUrl + "?code=" + ((ShopLoginCode) ((ResponseBean) response.body).getData()).getLogin_code();
                    WebActivity.startWithUrlAndTitle(folderDialog.getContext(), fullUrl, appName);
                    folderDialog.dismiss();
                }
            }
        });
    }
}
