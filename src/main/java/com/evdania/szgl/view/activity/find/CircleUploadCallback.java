/*
 * Takes an uploaded image for CreateCircleActivity, stores the returned file URL in the field
 * chosen by the listener's position, shows the image in the matching view, then re-checks whether
 * submit can be enabled.
 */
package com.evdania.szgl.view.activity.find;

import com.evdania.szgl.bean.find.FindUploadBatchFileBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.util.glide.GlideEngine;

import unnamed.OkGoResponse;

class CircleUploadCallback extends JsonCallback<ResponseBean<FindUploadBatchFileBean>> {
        final CircleUploadListener listener;

        public CircleUploadCallback(CircleUploadListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess(OkGoResponse<ResponseBean<FindUploadBatchFileBean>> response) {
            int position = listener.position;
            CreateCircleActivity activity = listener.activity;
            // Position 1 means the avatar; any other value goes to the cover.
            if (1 == position) {
                activity.avatarUrl = response.body.getData().getFile_url();
                GlideEngine.loadUrlImage(listener.activity, response.body.getData().getFile_url(), listener.activity.binding.ivAvatar);
            } else {
                activity.coverUrl = response.body.getData().getFile_url();
                GlideEngine.loadUrlImage(listener.activity, response.body.getData().getFile_url(), listener.activity.binding.ivCover);
            }
            // Needed because submit requires both avatarUrl and coverUrl, so filling the second
            // one is what can enable the button.
            listener.activity.updateSubmitState();
        }
    }
