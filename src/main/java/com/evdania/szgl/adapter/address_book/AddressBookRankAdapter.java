/*
 * Lists a department's ranks, one row per rank, with its display name and head count.
 */
package com.evdania.szgl.adapter.address_book;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.address_book.DepartmentRankBean;

import java.util.List;

/**
 * The ranks of one department, each with its head count.
 */
public class AddressBookRankAdapter extends BaseQuickAdapter<DepartmentRankBean, BaseViewHolder> {

    public AddressBookRankAdapter(List<DepartmentRankBean> data) {
        super(R.layout.rv_item_address_book_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DepartmentRankBean item) {
        holder.setText(R.id.tv_rank_name, item.getShowName());
        // The count is joined with the character 人, so a number of 12 shows as 12人.
        holder.setText(R.id.tv_rank_number, item.getNumber() + "人");
    }
}
