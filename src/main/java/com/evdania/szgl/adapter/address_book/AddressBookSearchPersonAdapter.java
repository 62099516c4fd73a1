/*
 * Shows search results as person rows drawn by AddressBookPersonAdapter.bindPerson, with a
 * selection icon added only in selection mode.
 */
package com.evdania.szgl.adapter.address_book;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.address_book.DepartmentPersonListBean;

import java.util.List;

/**
 * Rows of the person search. In selection mode (circle creation) each row also shows whether the
 * person is picked.
 */
public class AddressBookSearchPersonAdapter extends BaseQuickAdapter<DepartmentPersonListBean, BaseViewHolder> {
    /**
     * Read on each bind, so rows already on screen keep their old state until the list is
     * refreshed.
     */
    public boolean isSelectMode;

    public AddressBookSearchPersonAdapter(List<DepartmentPersonListBean> data) {
        super(R.layout.rv_item_selected_address_book_person, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DepartmentPersonListBean item) {
        AddressBookPersonAdapter.bindPerson(holder, item);
        holder.setGone(R.id.iv_selected_status, !isSelectMode);
        if (isSelectMode) {
            // Outside selection mode the icon is gone, so its image is left as it was.
            holder.setImageResource(R.id.iv_selected_status, item.isSelected() ? R.mipmap.ic_find_selected_black : R.mipmap.ic_find_un_selected_black);
        }
    }
}
