/*
 * Shows circles that have already been added as a list of names, one fixed-layout row per
 * FindTopCircleBean.
 */
package com.evdania.szgl.adapter.find;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.FindTopCircleBean;

import java.util.ArrayList;

/**
 * 已添加的 圈子 数据加载
 */
public class FindAddedCircleAdapter extends BaseQuickAdapter<FindTopCircleBean, BaseViewHolder> {
    public FindAddedCircleAdapter(ArrayList<FindTopCircleBean> data) {
        super(R.layout.rv_item_added_circle_layout, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, FindTopCircleBean bean) {
        // Only the name is bound; everything else in the row is static layout.
        holder.setText(R.id.tv_publish_my_circle, bean.getName());
    }
}
