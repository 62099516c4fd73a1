/*
 * Performs two item actions on the staging screen: renaming a folder on the server and opening an
 * app. Renaming is gated by the fragment's folderNameEnabled flag. The flag is cleared before the
 * request goes out, so later renames are skipped until it is set true again. Opening an app first
 * posts an access log. It then either requests location permission, for the app whose server name
 * is "daka", or opens any other app in WebActivity by its name and id.
 */
package com.evdania.szgl.view.fragment;

import com.evdania.szgl.bean.staging.StagingAppBean;
import com.evdania.szgl.bean.staging.drag.FolderData;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.view.activity.WebActivity;

import java.util.HashMap;

import unnamed.ApiUrls;
import unnamed.PathBuilder;
import unnamed.SessionStore;

public final class StagingFolderActions {
    public final StagingFragment fragment;

    public StagingFolderActions(StagingFragment fragment) {
        this.fragment = fragment;
    }

    public void renameFolder(FolderData folder) {
        String id = folder.getFolderId();
        String name = folder.getName();
        StagingFragment fragment = this.fragment;
        // While the flag is false, the call returns without sending anything, and the new name is
        // dropped.
        if (!fragment.folderNameEnabled) {
            return;
        }
        HashMap<String, String> folderNameParams = new HashMap<>();
        folderNameParams.put("work_id", SessionStore.getUserInfo().getUserId());
        folderNameParams.put("id", id);
        folderNameParams.put("name", name);
        fragment.folderNameEnabled = false;
        // The folder's id and new name are also handed to FolderRenameCallback, so the reply
        // handler knows which folder and name were sent.
        String urlApplication = PathBuilder.concatUrl(ApiUrls.baseUrl, "/shop/api/ibi/website/editName", new StringBuilder());
        HttpRequests.postForm(urlApplication, fragment, folderNameParams, new StagingFragment.FolderRenameCallback(fragment, fragment.getActivity(), id, name));
    }

    /**
     * position must index appAdapter.items. The open is logged through addAppLog before either
     * branch runs, whatever happens next.
     */
    public void openApp(int position) {
        StagingFragment fragment = this.fragment;
        StagingAppBean user2 = fragment.appAdapter.items.get(position);
        HashMap map = new HashMap<>();
        map.put("id", user2.getIbiAppId());
        map.put("appId", user2.getId());
        map.put("accessUserId", SessionStore.getUserInfo().getUserId());
        String url = PathBuilder.buildUrl(new StringBuilder(), "/ibi-power/powerApplicationEndpoint/addAppLog");
        HttpRequests.postJson(url, fragment, map, new StagingFragment.AppLogCallback(fragment));
        fragment.appAdapter.items.get(position).getWebUrl();
        // Putting the constant first keeps an app with a null server name on the WebActivity
        // branch instead of throwing.
        if ("daka".equals(fragment.appAdapter.items.get(position).getServerName())) {
            fragment.requestLocationPermission();
        } else {
            String appName = fragment.appAdapter.items.get(position).getName();
            String appId = fragment.appAdapter.items.get(position).getId();
            WebActivity.startWithAppId(fragment.getContext(), appName, appId);
        }
    }
}
