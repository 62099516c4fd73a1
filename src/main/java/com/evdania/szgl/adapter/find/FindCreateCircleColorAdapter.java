/*
 * Binds the colour swatches used when creating a circle. Each item's colour string fills its
 * swatch, and the selected item gets a circular black ring on its container.
 */
package com.evdania.szgl.adapter.find;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.FindCreateCircleSelectedItemBean;

import java.util.List;

/**
 * 创建圈子颜色选择
 */
public class FindCreateCircleColorAdapter extends BaseQuickAdapter<FindCreateCircleSelectedItemBean, BaseViewHolder> {

    public FindCreateCircleColorAdapter(List<FindCreateCircleSelectedItemBean> data, int itemLayoutResId) {
        super(itemLayoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, FindCreateCircleSelectedItemBean bean) {
        ShapeTextView shapeTextView = holder.getView(R.id.stv_color);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // an empty or malformed value, so every bean must carry a valid colour such as #RRGGBB.
        shapeTextView.setMSolid(Color.parseColor(bean.getColor()));

        if (bean.isSelected()) {
            holder.getView(R.id.msl_color_container_layout).setBackgroundResource(R.drawable.shape_circle_black);
        } else {
            // Resource 0 clears the background, which removes a ring left on a reused row.
            holder.getView(R.id.msl_color_container_layout).setBackgroundResource(0);
        }
    }
}
