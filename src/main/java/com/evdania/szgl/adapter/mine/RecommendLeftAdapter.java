/*
 * Fills the left-hand category list for choosing circles. Each row writes the same title into a
 * large and a small text view, and the item's selected flag decides which of the two is shown.
 */
package com.evdania.szgl.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.ChooseCircleParentBean;

import java.util.List;

/**
 * 选择圈子类别左边的列表
 */
public class RecommendLeftAdapter extends BaseQuickAdapter<ChooseCircleParentBean, BaseViewHolder> {

    public RecommendLeftAdapter(List data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChooseCircleParentBean item) {

        helper.setText(R.id.tv_big_title,item.getTitle());
        helper.setText(R.id.tv_small_title,item.getTitle());

        // Selected rows show the big title and the indicator line and hide the small title;
        // unselected rows do the reverse. Both branches set all three views, so a recycled row
        // does not keep its old state.
        if (item.isSelected()){ //是选中状态
            helper.setVisible(R.id.tv_big_title,true);
            helper.setGone(R.id.tv_small_title,true);
            helper.setVisible(R.id.view_selected_line,true);

        }else { //未选中状态
            helper.setVisible(R.id.tv_small_title,true);
            helper.setGone(R.id.tv_big_title,true);
            helper.setGone(R.id.view_selected_line,true);
        }
    }
}
