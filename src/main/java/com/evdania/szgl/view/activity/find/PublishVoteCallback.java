/*
 * Result handler for the vote publish request. onFinish resets isSubmitting on EditVoteActivity so
 * another submit can be made. On success it shows the server message, posts "发现" to the
 * "refresh_main_selected_index" entry and closes the activity.
 */
package com.evdania.szgl.view.activity.find;

import android.content.Context;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.DialogCallback;

import unnamed.CommonUtils;
import unnamed.OkGoResponse;
import unnamed.ToastUtils;

class PublishVoteCallback extends DialogCallback<BaseMessageBean> {
    final EditVoteActivity activity;

    public PublishVoteCallback(EditVoteActivity activity, Context dialogConfig) {
        super(dialogConfig);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.isSubmitting = true;
    }

    @Override
    public void onSuccess(OkGoResponse<BaseMessageBean> response) {
        ToastUtils.show(response.body.getMsg());
        CommonUtils.getCacheEntry("refresh_main_selected_index").post("发现");
        activity.finish();
    }
}
