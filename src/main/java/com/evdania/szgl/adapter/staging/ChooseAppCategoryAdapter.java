/*
 * Lists application categories by name and marks, with a selection icon, the row whose id equals
 * the public selectedId.
 */
package com.evdania.szgl.adapter.staging;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.staging.drag.ShopTitleData;

import java.util.List;

/**
 * 选择应用类型
 */
public class ChooseAppCategoryAdapter extends BaseQuickAdapter<ShopTitleData, BaseViewHolder> {

    public String selectedId;

    public ChooseAppCategoryAdapter(List data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopTitleData item) {

        // The icon is hidden first on every bind so a recycled row loses an old mark. With
        // selectedId null or empty, no row is marked, and a change to selectedId shows only when
        // rows are bound again.
        helper.setGone(R.id.iv_selected_status,true);
        helper.setText(R.id.tv_category_name,item.getName());

        if (!TextUtils.isEmpty(selectedId) && selectedId.equals(item.getId())){
            helper.setVisible(R.id.iv_selected_status,true);
        }
    }
}
