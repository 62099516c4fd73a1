/*
 * Handles a successful cover-image upload. It saves the returned file URL as the article cover and
 * swaps the "add cover" layout for the cover preview. It then shows the first picked local media
 * item in that preview, hides the keyboard and re-checks whether publishing is allowed.
 */
package com.evdania.szgl.view.activity.find;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import android.view.View;

import com.evdania.szgl.bean.find.FindUploadBatchFileBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.JsonCallback;

import java.util.ArrayList;

import unnamed.OkGoResponse;

class ArticleCoverUploadCallback extends JsonCallback<ResponseBean<FindUploadBatchFileBean>> {
    final ArticleUploadListener listener;
    /**
     * The picked media list; only element 0 is read, so it must hold at least one item.
     */
    final ArrayList result;

    public ArticleCoverUploadCallback(ArticleUploadListener articleUploadListener, ArrayList mediaItems) {
        listener = articleUploadListener;
        this.result = mediaItems;
    }

    @Override
    public void onSuccess(OkGoResponse response) {
        String fileUrl = ((FindUploadBatchFileBean) ((ResponseBean) response.body).getData()).getFile_url();
        // A non-empty coverUrl is one of the conditions updatePublishButton needs before it
        // enables publishing.
        listener.activity.coverUrl = fileUrl;
        listener.activity.binding.layoutAddCover.setVisibility(View.GONE);
        listener.activity.binding.layoutCover.setVisibility(View.VISIBLE);
        // The preview loads the local file path, not the uploaded URL.
        Glide.with(listener.activity).load(((LocalMedia) result.get(0)).getPath()).into(listener.activity.binding.ivCover);
        listener.activity.hideSoftInput();
        listener.activity.updatePublishButton();
    }
}
