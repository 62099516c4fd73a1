/*
 * Loads each image URL of a post into the row's image view through GlideEngine. The constructor
 * hands the base class layout id 0 and null data.
 */
package com.evdania.szgl.adapter.find;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.util.glide.GlideEngine;

/**
 * 帖子详情图片adapater
 */
public class FindPostInfoImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    @Override
    public final void convert(BaseViewHolder helper, String item) {


        GlideEngine.loadUrlImage(getContext(), item, (ImageView) helper.getView(R.id.iv_post_info_image));
    }

    protected FindPostInfoImageAdapter() {
        super(0, null);
    }
}
