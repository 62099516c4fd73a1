/*
 * Shows department people as rows through bindPerson, which the search adapter also calls, so both
 * lists draw a person the same way.
 */
package com.evdania.szgl.adapter.address_book;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.address_book.DepartmentPersonListBean;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.glide.GlideEngine;

import java.util.List;

/**
 * Rows of department people: the name and the head image, or a word from the name when there is
 * no head image.
 */
public class AddressBookPersonAdapter extends BaseQuickAdapter<DepartmentPersonListBean, BaseViewHolder> {

    public AddressBookPersonAdapter(List<DepartmentPersonListBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DepartmentPersonListBean item) {
        bindPerson(holder, item);
    }

    /**
     * Sets the visibility of both image views on every bind because rows are reused; a null or
     * empty head image (TextUtils.isEmpty) shows the text view and hides the image view, and any
     * other value does the reverse.
     */
    static void bindPerson(BaseViewHolder holder, DepartmentPersonListBean item) {
        holder.setText(R.id.tv_person_name, item.getXingming());
        boolean noImage = TextUtils.isEmpty(item.getHeadImage());
        holder.setGone(R.id.tv_person_image, !noImage);
        holder.setGone(R.id.iv_person_image, noImage);
        if (noImage) {
            // Only this branch writes the text view, and only the other branch loads the image
            // URL.
            holder.setText(R.id.tv_person_image, ComMethod.getDefaultPersonHeaderWord(item.getXingming()));
        } else {
            GlideEngine.loadUrlImage(holder.itemView.getContext(), item.getHeadImage(), (ImageView) holder.getView(R.id.iv_person_image));
        }
    }
}
