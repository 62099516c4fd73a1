package com.evdania.szgl.view.activity.find;

import java.io.File;
import java.util.ArrayList;

import unnamed.MediaItem;
import unnamed.MediaSelectCallback;
import unnamed.StringUtils;
import com.evdania.szgl.di.HttpRequests;

public final class ArticleUploadListener implements MediaSelectCallback {
    public final EditArticleActivity activity;

    public ArticleUploadListener(EditArticleActivity editArticleActivity) {
        this.activity = editArticleActivity;
    }

    @Override
    public final void onMediaSelected(ArrayList arrayList) {
        // Uploads only the first item's imagePath, with no mime type check. The whole pick list is
        // passed to the callback too. An empty pick does nothing.
        if (arrayList.size() > 0) {
            HttpRequests.uploadFile(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/upload"), this,
                    new File(((MediaItem) arrayList.get(0)).imagePath), new EditArticleActivity$7$1(this, arrayList));
        }
    }
}
