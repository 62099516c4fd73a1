/*
 * On a successful video upload, inserts a video row (type 3) holding the returned URL just after
 * the row at listener.position, then re-checks the publish button.
 */
package com.evdania.szgl.view.activity.find;

import com.evdania.szgl.bean.find.FindUploadBatchFileBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.OkGoResponse;

class ArticleMediaVideoUploadCallback extends JsonCallback<ResponseBean<FindUploadBatchFileBean>> {
    final ArticleMediaUploadListener listener;

    public ArticleMediaVideoUploadCallback(ArticleMediaUploadListener articleMediaUploadListener) {
        this.listener = articleMediaUploadListener;
    }

    @Override
    public void onSuccess(OkGoResponse response) {
        FindUploadBatchFileBean bean = (FindUploadBatchFileBean) ((ResponseBean) response.body).getData();
        String fileUrl = bean.getFile_url();
        //渲染到列表后面
        EditArticleActivity.insertMediaItem(listener.activity, listener.position + 1, 3, fileUrl);
        listener.activity.updatePublishButton();
    }
}
