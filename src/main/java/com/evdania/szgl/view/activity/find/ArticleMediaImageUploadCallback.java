/*
 * On a successful image upload, inserts an image row (type 2) holding the returned URL just after
 * the row at listener.position, then re-checks the publish button.
 */
package com.evdania.szgl.view.activity.find;

import com.evdania.szgl.bean.find.FindUploadBatchFileBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.OkGoResponse;

class ArticleMediaImageUploadCallback extends JsonCallback<ResponseBean<FindUploadBatchFileBean>> {
    final ArticleMediaUploadListener listener;

    public ArticleMediaImageUploadCallback(ArticleMediaUploadListener mediaUploadListener) {
        this.listener = mediaUploadListener;
    }

    @Override
    public void onSuccess(OkGoResponse response) {
        String fileUrl = ((FindUploadBatchFileBean) ((ResponseBean) response.body).getData()).getFile_url();
        //渲染到列表后面
        EditArticleActivity.insertMediaItem(listener.activity, listener.position + 1, 2, fileUrl);
        listener.activity.updatePublishButton();
    }
}
