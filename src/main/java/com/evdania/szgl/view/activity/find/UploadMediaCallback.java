/*
 * Handles the media upload that comes before publishing an article. On error it only resets
 * canSubmit. On success it stores the returned urls in storeParams and calls publishData, and the
 * publish callback then resets canSubmit.
 */
package com.evdania.szgl.view.activity.find;

import com.evdania.szgl.bean.find.FindUploadBatchFileBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.OkGoResponse;

/**
 * 文件上传回调
 */
class UploadMediaCallback extends JsonCallback<ResponseBean<FindUploadBatchFileBean>> {
    final EditCircleArticleActivity activity;

    public UploadMediaCallback(final EditCircleArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(OkGoResponse<ResponseBean<FindUploadBatchFileBean>> response) {
        super.onError(response);
        activity.canSubmit = true;
    }

    @Override
    public void onSuccess(OkGoResponse<ResponseBean<FindUploadBatchFileBean>> response) {
        // In image mode the whole url list becomes image_urls. Otherwise only the first returned
        // url is used as video_url.
        if (activity.isImageMode) {
            activity.storeParams.setImage_urls(response.body.getData().getFile_urls());
        } else {
            activity.storeParams.setVideo_url((String) response.body.getData().getFile_urls().get(0));
        }
        activity.publishData();
    }
}
