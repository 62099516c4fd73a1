/*
 * Reloads the post details, and with them the comments, after a request made through a
 * dialog-showing callback succeeds. The context goes to DialogCallback, and the activity is kept
 * for the reload.
 */
package com.evdania.szgl.view.activity.find;

import android.content.Context;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.DialogCallback;

import unnamed.OkGoResponse;

class RefreshPostCallback extends DialogCallback<BaseMessageBean> {
    final FindPostInfoDetailsActivity postActivity;

    public RefreshPostCallback(FindPostInfoDetailsActivity activity, Context context) {
        super(context);
        postActivity = activity;
    }

    @Override
    public void onSuccess(OkGoResponse<BaseMessageBean> response) {
        postActivity.loadPostDetail();
    }
}
