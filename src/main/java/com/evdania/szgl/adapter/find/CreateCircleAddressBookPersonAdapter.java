/*
 * Binds one selectable person row for a person picker: the name, an avatar that is either a remote
 * image or a text badge, and a selected or unselected check icon. The caller supplies the row
 * layout, so that layout must contain every view id used in convert.
 */
package com.evdania.szgl.adapter.find;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.address_book.DepartmentPersonListBean;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.glide.GlideEngine;

import java.util.List;

public class CreateCircleAddressBookPersonAdapter extends BaseQuickAdapter<DepartmentPersonListBean, BaseViewHolder> {
    public CreateCircleAddressBookPersonAdapter(List<DepartmentPersonListBean> data, int itemLayoutResId) {
        super(itemLayoutResId, data);
    }

    @Override
    protected final void convert(BaseViewHolder holder, DepartmentPersonListBean bean) {
        holder.setText(R.id.tv_person_name, bean.getXingming());
        // With no head image, a text badge built from the name stands in for the photo. With one,
        // the badge is hidden and the URL is loaded into the image view.
        if (TextUtils.isEmpty(bean.getHeadImage())) {
            holder.setText(R.id.tv_person_image, ComMethod.getDefaultPersonHeaderWord(bean.getXingming()));
            holder.setVisible(R.id.tv_person_image,true);
        } else {
            holder.setGone(R.id.tv_person_image,true);
            GlideEngine.loadUrlImage(getContext(),bean.getHeadImage(), (ImageView) holder.getView(R.id.iv_person_image));
        }

        // The selected icon is the default, and the unselected icon replaces it when the flag is
        // false.
        int drawableB = R.mipmap.ic_find_selected_black;

        if (!bean.isSelected()) {
            drawableB = R.mipmap.ic_find_un_selected_black;
        }
        holder.setImageResource(R.id.iv_selected_status, drawableB);
    }
}
