/*
 * Handles the media picked for one slot of the article editor by uploading only the first picked
 * file to the upload endpoint. That file's MIME type decides whether the image callback or the
 * video callback handles the response. The listener is both the request tag and the callback's
 * constructor argument, which gives the callback access to the activity and position fields.
 * Cancelling the picker does nothing.
 */
package com.evdania.szgl.view.activity.find;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import unnamed.CommonUtils2;
import java.io.File;
import java.util.ArrayList;

import unnamed.StringUtils;
import unnamed.ToastUtils;
import com.evdania.szgl.di.HttpRequests;

public final class ArticleMediaUploadListener implements OnResultCallbackListener<LocalMedia> {
    public final EditArticleActivity activity;
    public final int position;

    public ArticleMediaUploadListener(EditArticleActivity editArticleActivity, int i) {
        this.activity = editArticleActivity;
        this.position = i;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> arrayList) {
        // An empty result does nothing, and any files after index 0 are ignored.
        if (arrayList.size() > 0) {
            if (CommonUtils2.isImageMime(arrayList.get(0).getMimeType())) {
                // Images are read from getAvailablePath while videos below use getRealPath, so the
                // two kinds may come from different file locations.
                HttpRequests.uploadFile(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/upload"), this,
                        new File(arrayList.get(0).getAvailablePath()), new ArticleMediaImageUploadCallback(this));
                return;
            }
            if (CommonUtils2.isVideoMime(arrayList.get(0).getMimeType())) {
                HttpRequests.uploadFile(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/upload"), this,
                        new File(arrayList.get(0).getRealPath()), new ArticleMediaVideoUploadCallback(this));
                return;
            }
            // Reached only when the first file is neither an image nor a video; a prompt asks for
            // one of those and nothing is uploaded.
            ToastUtils.show("请选择图片或视频");
        }
    }

    @Override
    public final void onCancel() {
    }
}
