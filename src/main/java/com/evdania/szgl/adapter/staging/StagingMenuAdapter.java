/*
 * Shows app entries as icons only, loading each entry's icon into the row's logo view with a
 * placeholder drawable.
 */
package com.evdania.szgl.adapter.staging;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.staging.StagingAppBean;
import com.evdania.szgl.util.glide.GlideEngine;

import java.util.List;

/**
 * 暂存应用菜单
 */
public class StagingMenuAdapter extends BaseQuickAdapter<StagingAppBean, BaseViewHolder> {

    public StagingMenuAdapter(List data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StagingAppBean item) {

        // No name is bound here, only the icon; the placeholder stays visible until the icon has
        // loaded.
        GlideEngine.loadImageWithPlaceHolder(getContext(),item.getIcon(),
                helper.getView(R.id.iv_staging_app_logo),R.mipmap.icon_staging_placeholder);
    }
}
