/*
 * Reacts to two message codes for the staging fragment. Code 2 calls
 * StagingFragment.postDragWebsites. Code 1 saves the current app order by posting a JSON list with
 * one record per app, holding the app's numeric id, its position and the user id. Other codes are
 * ignored. The logReportEnabled flag is cleared when the save is sent. If the flag is already
 * false when code 1 arrives, a cancel keyed by the save URL is issued before the new request is
 * built.
 */
package com.evdania.szgl.view.fragment;

import android.os.Handler;
import android.os.Message;

import com.evdania.szgl.bean.staging.CenterPlatformRecordBean;
import com.evdania.szgl.di.HttpRequests;

import java.util.ArrayList;

import unnamed.FormBody;
import unnamed.ApiUrls;
import unnamed.AppExecutors;
import unnamed.HttpConfig;
import unnamed.JsonParser;
import unnamed.MediaTypes;
import unnamed.PathBuilder;
import unnamed.SessionStore;

public final class StagingMessageHandler extends Handler {
    public final StagingFragment fragment;

    public StagingMessageHandler(StagingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        int what = msg.what;
        StagingFragment fragment = this.fragment;
        if (what != 1) {
            if (what == 2) {
                StagingFragment.postDragWebsites(fragment);
            }
            return;
        }

        if (!fragment.logReportEnabled) {
            AppExecutors.INSTANCE.cancel(ApiUrls.getBaseUrl() + "/ibi-power/powerApplication/saveAllRecord");
        }
        ArrayList sortList = new ArrayList();
        String userId;
        try {
            userId = SessionStore.getUserInfo().getUserId();
        } catch (Exception e) {
            e.printStackTrace();
            // If reading the user fails, the records are still built and sent, with an empty user
            // id.
            userId = "";
        }
        try {
            for (int i = 0; i < fragment.appAdapter.items.size(); i++) {
                // Example: items with ids "7" and "3" give records (7, 0, user) and (3, 1, user).
                // A non-numeric id aborts the whole save before the flag is cleared.
                CenterPlatformRecordBean item2 = new CenterPlatformRecordBean(Integer.parseInt(fragment.appAdapter.items.get(i).getId()), i, userId);
                sortList.add(item2);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        fragment.logReportEnabled = false;
        String urlApplication = PathBuilder.buildUrl(new StringBuilder(), "/ibi-power/powerApplication/saveAllRecord");
        String postType = PathBuilder.buildUrl(new StringBuilder(), "/ibi-power/powerApplication/saveAllRecord");
        StagingFragment.AppOrderCallback callbackSaveBatch = new StagingFragment.AppOrderCallback(fragment);
        FormBody request = new FormBody(urlApplication);
        // The request is tagged with the save URL, the same string passed to the cancel call
        // above.
        request.tag = postType;
        HttpConfig builderSaveBatch = HttpRequests.buildHeaders(urlApplication);
        request.headers.put(builderSaveBatch);
        // The list is serialized to JSON and sent with the JSON media type, so the body is the
        // array of records rather than form fields.
        request.content = JsonParser.toJson(sortList);
        request.mediaType = MediaTypes.JSON;
        request.execute(callbackSaveBatch);
    }
}
