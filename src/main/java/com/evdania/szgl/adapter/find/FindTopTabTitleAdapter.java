/*
 * Draws a row of tab titles. Each tab uses either a big or a small text view, plus an underline
 * when it is selected. The public bigTitleMode flag picks the style. In big mode, only the
 * selected tab uses the big view. In the other mode, every tab uses the small view and selection
 * changes its colour to blue.
 */
package com.evdania.szgl.adapter.find;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.FindTopTabTitle;

import java.util.List;

/**
 * 首页找找的线上热点  底部透视出租的 tab分类
 */
public class FindTopTabTitleAdapter extends BaseQuickAdapter<FindTopTabTitle, BaseViewHolder> {

    /**
     * This flag is read on each bind, so changing it only affects rows bound afterwards.
     */
    public boolean bigTitleMode;

    public FindTopTabTitleAdapter(List<FindTopTabTitle> topTabTitleList, int item_find_tab_title) {
        super(item_find_tab_title, topTabTitleList);
    }

    @Override
    public final void convert(BaseViewHolder helper, FindTopTabTitle item) {

        // In big mode the text colour is never set, so the small view keeps whatever colour it
        // already has.
        if (bigTitleMode) {
            if (item.isSelected()) {
                helper.setVisible(R.id.view_selected_line, true);

                helper.setVisible(R.id.tv_tab_title_big, true);
                helper.setGone(R.id.tv_tab_title_small, true);
                helper.setText(R.id.tv_tab_title_big, item.getTitle());
            } else {
                helper.setText(R.id.tv_tab_title_small, item.getTitle());

                helper.setVisible(R.id.tv_tab_title_small, true);
                helper.setGone(R.id.tv_tab_title_big, true);
                helper.setVisible(R.id.view_selected_line, false);
            }
        } else {
            // In small mode, both branches set the colour explicitly. This stops a recycled row
            // from keeping the blue of a previously selected tab.
            if (item.isSelected()) {
                helper.setVisible(R.id.view_selected_line, true);

                helper.setGone(R.id.tv_tab_title_big, true);
                helper.setVisible(R.id.tv_tab_title_small, true);
                helper.setText(R.id.tv_tab_title_small, item.getTitle());
                helper.setTextColor(R.id.tv_tab_title_small, Color.parseColor("#2D81FF"));
            } else {
                helper.setText(R.id.tv_tab_title_small, item.getTitle());

                helper.setVisible(R.id.tv_tab_title_small, true);
                helper.setGone(R.id.tv_tab_title_big, true);
                helper.setVisible(R.id.view_selected_line, false);

                helper.setTextColor(R.id.tv_tab_title_small, Color.parseColor("#ff161a1d"));
            }
        }
    }
}
