/*
 * Reacts to a finished avatar upload for a PersonDetailsActivity. It swaps the text avatar for the
 * image view, loads the owner's avatarUrl into that view and posts the same address to the
 * update_avatar cache entry. It does not read the response body.
 */
package com.evdania.szgl.view.activity.address_book;

import android.content.Context;
import android.view.View;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.util.glide.GlideEngine;

import unnamed.CommonUtils;
import unnamed.OkGoResponse;

class AvatarUploadCallback extends DialogCallback<BaseMessageBean> {
    @Override
    public void onSuccess(OkGoResponse<BaseMessageBean> response) {
        // 隐藏文字头像，显示新上传的图片头像
        owner.binding.tvAvatarWord.setVisibility(View.GONE);
        owner.binding.ivAvatar.setVisibility(View.VISIBLE);
        // avatarUrl must already hold the uploaded address when this runs.
        GlideEngine.loadUrlImage(owner, owner.avatarUrl, owner.binding.ivAvatar);
        // The mine tab shows the new avatar too.
        CommonUtils.getCacheEntry("update_avatar").post(owner.avatarUrl);
    }

    final PersonDetailsActivity owner;
    public AvatarUploadCallback(PersonDetailsActivity owner, Context context) {
        super(context);
        this.owner = owner;
    }
}
