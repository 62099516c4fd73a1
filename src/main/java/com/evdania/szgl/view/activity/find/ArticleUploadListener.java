/*
 * Uploads the first picked file as the article cover. The whole picker result goes to
 * ArticleCoverUploadCallback along with this listener, which is also the request tag. An empty
 * result or a cancel does nothing.
 */
package com.evdania.szgl.view.activity.find;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import java.io.File;
import java.util.ArrayList;

import unnamed.StringUtils;
import com.evdania.szgl.di.HttpRequests;

public final class ArticleUploadListener implements OnResultCallbackListener<LocalMedia> {
    public final EditArticleActivity activity;

    public ArticleUploadListener(EditArticleActivity editArticleActivity) {
        this.activity = editArticleActivity;
    }

    @Override
    public final void onResult(ArrayList<LocalMedia> arrayList) {
        // Only element 0 is uploaded, even if several files were picked.
        if (arrayList.size() > 0) {
            HttpRequests.uploadFile(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/upload"), this,
                    new File(arrayList.get(0).getAvailablePath()), new ArticleCoverUploadCallback(this, arrayList));
        }
    }

    @Override
    public final void onCancel() {
    }
}
