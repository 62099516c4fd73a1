/*
 * Dialog-backed callback for submitting an article. On success it shows the server message, posts
 * "发现" to the "refresh_main_selected_index" cache entry and closes the editor. Its finish hook
 * sets canSubmit back to true.
 */
package com.evdania.szgl.view.activity.find;

import android.content.Context;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.DialogCallback;

import unnamed.CommonUtils;
import unnamed.OkGoResponse;
import unnamed.ToastUtils;

class ArticleSubmitCallback extends DialogCallback<BaseMessageBean> {
    final EditArticleActivity activity;

    public ArticleSubmitCallback(EditArticleActivity editArticleActivity, Context context) {
        super(context);
        this.activity = editArticleActivity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // canSubmit is reset in the finish hook rather than in onSuccess, so the flag is restored
        // even when no success arrives.
        activity.canSubmit = true;
    }

    @Override
    public void onSuccess(OkGoResponse response) {
        ToastUtils.show(((BaseMessageBean) response.body).getMsg());
        CommonUtils.getCacheEntry("refresh_main_selected_index").post("发现");
        activity.finish();
    }
}
