/*
 * Handles a message whose what is 999 and whose obj is the uploaded image URL. It posts that URL
 * as headImage, with the shown person's bianhao as operator, to the head-image update endpoint,
 * and AvatarUploadCallback handles the reply.
 */
package com.evdania.szgl.view.activity.address_book;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import com.evdania.szgl.di.HttpRequests;

import unnamed.StringUtils;

public final class UploadResultHandler extends Handler {
    public final PersonDetailsActivity activity;

    public UploadResultHandler(PersonDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Any other message code is ignored.
        if (999 == msg.what) {
            String imageUrl = msg.obj.toString();
            int defaultIndex = PersonDetailsActivity.defaultIndex;
            HashMap map = new HashMap();
            map.put("operator", activity.details.getBianhao());
            map.put("headImage", imageUrl);
            Log.d("TAG", "uploadSuccess: "+map.toString());
            HttpRequests.postWithParams(StringUtils.buildUrl(new StringBuilder(), "/oa-dict/leyiguan/organizationalStructure/addressBook/updateHeadImage"), activity, map, new AvatarUploadCallback(activity, activity));
        }
    }
}
