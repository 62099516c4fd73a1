/*
 * Binds selectable option rows for circle creation, each with a title, an optional description and
 * a check icon that follows the bean's selected flag. The row layout is fixed.
 */
package com.evdania.szgl.adapter.find;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.FindCreateCircleSelectedItemBean;

import java.util.ArrayList;

public class FindCreateCircleSelectedItemAdapter extends BaseQuickAdapter<FindCreateCircleSelectedItemBean, BaseViewHolder> {
    public FindCreateCircleSelectedItemAdapter(ArrayList<FindCreateCircleSelectedItemBean> data) {
        super(R.layout.rv_item_find_create_circle_selected_layout, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, FindCreateCircleSelectedItemBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        // An empty description is hidden so the row shows only the title. setVisible restores the
        // description on a reused row that an earlier bind had hidden.
        if (!TextUtils.isEmpty(bean.getDesc())) {
            holder.setText(R.id.tv_desc, bean.getDesc());
            holder.setVisible(R.id.tv_desc,true);
        } else {
            holder.setGone(R.id.tv_desc,true);
        }

        // The selected icon is the default, and an unselected bean swaps in the other icon.
        int drawableB = R.mipmap.ic_find_selected_black;

        if (!bean.isSelected()) {
            drawableB = R.mipmap.ic_find_un_selected_black;
        }
        holder.setImageResource(R.id.iv_selected_status, drawableB);
    }
}
