/*
 * Shows app search results in the row layout the caller supplies, with each row displaying the
 * entry's name next to an icon that has a placeholder.
 */
package com.evdania.szgl.adapter.staging;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.staging.StagingAppBean;
import com.evdania.szgl.util.glide.GlideEngine;

import java.util.List;

/**
 * 暂存应用搜索结果 适配器
 */
public class StagingSearchAdapter extends BaseQuickAdapter<StagingAppBean, BaseViewHolder> {

    public StagingSearchAdapter(List data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StagingAppBean item) {
        helper.setText(R.id.tv_staging_app_name,item.getName());
        // The placeholder drawable is the one the other app-entry adapters use, so results look
        // the same while icons are still loading.
        GlideEngine.loadImageWithPlaceHolder(getContext(),item.getIcon(),
                helper.getView(R.id.iv_staging_app_logo),R.mipmap.icon_staging_placeholder);
    }
}
