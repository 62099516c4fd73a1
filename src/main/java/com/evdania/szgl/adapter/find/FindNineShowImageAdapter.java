/*
 * Loads a list of image URLs into a grid that shows at most nine cells. The first nine items load
 * with a placeholder image. The ninth cell also gets a "+N" overlay counting the images left over.
 * Any item after the ninth is collapsed to zero height.
 */
package com.evdania.szgl.adapter.find;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.util.glide.GlideEngine;

import java.util.List;

/**
 * 显示文章内图片的adapter
 */
public class FindNineShowImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public FindNineShowImageAdapter(List<String> data) {
        super(R.layout.item_nine_rv_photo, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, String item) {

        final int position = getItemPosition(item);

        if (position < 9) {
            GlideEngine.loadImageWithPlaceHolder(getContext(), item, (ImageView) helper.getView(R.id.img_photo), R.mipmap.icon_placeholder_image, 0);

            // Example: with 12 images, position 8 shows "+3". With exactly 9, the difference is 0,
            // so the overlay stays hidden.
            if (8 == position && 0 != getData().size() - 9) {
                helper.setGone(R.id.tv_view_more, false);
                helper.setText(R.id.tv_view_more, "+" + (getData().size() - 9));
            } else {
                helper.setGone(R.id.tv_view_more, true);
            }

        } else {
            // Extra items are squeezed to zero height instead of being removed from the data, so
            // getData().size() still counts them for the "+N" label.
            final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            helper.itemView.setLayoutParams(layoutParams);
        }
    }
}
