/*
 * Click handler that requests a person's phone number. It posts the signed-in user's id as
 * operator and the shown person's bianhao as viewers, and UserTelCallback handles the reply.
 */
package com.evdania.szgl.view.activity.address_book;

import android.view.View;

import com.evdania.szgl.di.HttpRequests;

import java.util.HashMap;

import unnamed.StringUtils;
import unnamed.SessionStore;

public final class UserTelClickListener implements View.OnClickListener {
    public final PersonDetailsActivity activity;

    public UserTelClickListener(PersonDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Clicks before the person's details have loaded send nothing.
        if (activity.details == null) return;
        HashMap map = new HashMap();
        map.put("operator", SessionStore.getUser().getUserId());
        map.put("viewers", activity.details.getBianhao());
        HttpRequests.postWithParams(StringUtils.buildUrl(new StringBuilder(), "/oa-dict/leyiguan/organizationalStructure/addressBook/getUserTel"), activity, map, new UserTelCallback(activity, activity));

    }
}
