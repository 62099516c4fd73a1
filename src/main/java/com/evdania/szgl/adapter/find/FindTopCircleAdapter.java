/*
 * Renders each circle entry as an icon card with its name, styled by the bean's selection flag and
 * its numeric type. Selection sets the icon frame's stroke and the name colour. Types 1 and 2 load
 * getIcon() on a grey card, while other types load the getAvatar() URL on a white card. Types 5
 * and 6 hide the normal icon frame and show the create-circle frame instead. Type 6 also reflects
 * selection in that frame's fill, stroke and icon.
 */
package com.evdania.szgl.adapter.find;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.util.glide.GlideEngine;

import java.util.List;

/**
 * 首页找找发现的圈子
 */
public class FindTopCircleAdapter extends BaseQuickAdapter<FindTopCircleBean, BaseViewHolder> {


    /**
     * The row layout id comes from the caller rather than being fixed here.
     */
    public FindTopCircleAdapter(List<FindTopCircleBean> topCircleBeanList, int layout_find_top_circle_child_item) {
        super(layout_find_top_circle_child_item, topCircleBeanList);
    }

    @Override
    public final void convert(BaseViewHolder helper, FindTopCircleBean item) {

        CardView cardView = (CardView) helper.getView(R.id.card_view);
        helper.setText(R.id.tv_circle_name, item.getName());

        ShapeRelativeLayout stlCircle = (ShapeRelativeLayout) helper.getView(R.id.rl_circle_icon);
        // An unselected item gets a white stroke, which blends into the card; a selected one gets
        // a blue stroke.
        stlCircle.setMStroke(!item.isSelector() ? Color.parseColor("#ffffff") : Color.parseColor("#2D81FF"));
        if (1 == item.getType() || 2 == item.getType()) {
            cardView.setCardBackgroundColor(Color.parseColor("#F2F1F6"));
            GlideEngine.loadImage(getContext(), item.getIcon(), (ImageView) helper.getView(R.id.iv_circle_image));
        } else {
            cardView.setCardBackgroundColor(Color.WHITE);
            GlideEngine.loadUrlImage(getContext(), item.getAvatar(), (ImageView) helper.getView(R.id.iv_circle_image));
        }

        if (item.isSelector()) {
            helper.setTextColor(R.id.tv_circle_name, Color.parseColor("#2D81FF"));
        } else {
            helper.setTextColor(R.id.tv_circle_name, Color.parseColor("#8A8C8E"));
        }

        // Types 5 and 6 both hide rl_circle_icon and show rl_create_circle_icon. Type 5 always
        // uses the add-button image, while type 6 switches its image by selection.
        if (5 == item.getType()) {
            stlCircle.setMSolid(Color.parseColor("#F2F1F6"));
            helper.setImageResource(R.id.iv_circle_icon, R.mipmap.ic_find_add_btn);

            helper.setGone(R.id.rl_circle_icon, true);
            helper.setVisible(R.id.rl_create_circle_icon, true);
        } else if (6 == item.getType()) {
            helper.setGone(R.id.rl_circle_icon, true);
            helper.setVisible(R.id.rl_create_circle_icon, true);

            ShapeRelativeLayout stlCreateCircle = (ShapeRelativeLayout) helper.getView(R.id.rl_create_circle_icon);
            stlCreateCircle.setMSolid(item.isSelector() ? Color.parseColor("#1a2D81FF") : Color.parseColor("#F2F1F6"));
            stlCreateCircle.setMStroke(item.isSelector() ? Color.parseColor("#2D81FF") : Color.parseColor("#ffffff"));
            if (item.isSelector()) {
                helper.setImageResource(R.id.iv_circle_icon, R.mipmap.icon_selected_all_circle);
            } else {
                helper.setImageResource(R.id.iv_circle_icon, R.mipmap.icon_unselected_all_circle);
            }

        } else {
            // Every other type reverses the visibility of the two frames. Because every bind sets
            // both frames, a recycled row that last showed a create item cannot keep that frame
            // visible.
            helper.setVisible(R.id.rl_circle_icon, true);
            helper.setGone(R.id.rl_create_circle_icon, true);
        }


    }
}
