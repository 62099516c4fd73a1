package com.evdania.szgl.adapter.address_book;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.address_book.TopTitleBean;

import java.util.List;

/**
 * The breadcrumb of the address book levels: each crumb's name followed by a separator. The last
 * crumb is the level shown, so it is highlighted and has no separator after it.
 */
public class AddressBookTopTitleAdapter extends BaseQuickAdapter<TopTitleBean, BaseViewHolder> {

    public AddressBookTopTitleAdapter(List<TopTitleBean> data) {
        super(R.layout.rv_item_address_book_top_title, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopTitleBean item) {
        boolean last = getData().indexOf(item) == getData().size() - 1;
        holder.setText(R.id.tv_top_title_name, item.getName());
        holder.setTextColor(R.id.tv_top_title_name, ContextCompat.getColor(getContext(), last ? R.color.colorAccent : R.color.black));
        holder.setGone(R.id.tv_top_title_arrow, last);
    }
}
