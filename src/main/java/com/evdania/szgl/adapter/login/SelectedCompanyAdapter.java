/*
 * Lists company names as plain strings, one per row of the layout the caller passes in.
 */
package com.evdania.szgl.adapter.login;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;

import java.util.List;

/**
 * 选择归属公司
 */
public class SelectedCompanyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectedCompanyAdapter(List data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Each string is written unchanged into the row's company-name text view.
        helper.setText(R.id.tv_company_name,item);
    }

}
