package com.evdania.szgl.view.activity.find;

import java.io.File;
import java.util.ArrayList;

import unnamed.MediaItem;
import unnamed.MediaSelectCallback;
import unnamed.MediaUtils;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import com.evdania.szgl.di.HttpRequests;

public final class ArticleMediaUploadListener implements MediaSelectCallback {
    public final EditArticleActivity activity;
    public final int position;

    public ArticleMediaUploadListener(EditArticleActivity editArticleActivity, int i) {
        this.activity = editArticleActivity;
        this.position = i;
    }

    @Override
    public final void onMediaSelected(ArrayList arrayList) {
        // Only the first picked item is used. Any others are ignored.
        if (arrayList.size() > 0) {
            // An image uploads its imagePath and a video its videoPath, each with its own
            // callback. Any other mime type uploads nothing and shows a toast asking for an image
            // or a video.
            if (MediaUtils.isImage(((MediaItem) arrayList.get(0)).mimeType)) {
                HttpRequests.uploadFile(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/upload"), this,
                        new File(((MediaItem) arrayList.get(0)).imagePath), new EditArticleActivity$6$1(this));
                return;
            }
            if (MediaUtils.isVideo(((MediaItem) arrayList.get(0)).mimeType)) {
                HttpRequests.uploadFile(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/upload"), this,
                        new File(((MediaItem) arrayList.get(0)).videoPath), new EditArticleActivity$6$2(this));
                return;
            }
            ToastUtils.show("请选择图片或视频");
        }
    }
}
