/*
 * Binds the menu entries of the mine section into a fixed row layout, each row showing a name, an
 * optional description and an icon loaded through GlideEngine.
 */
package com.evdania.szgl.adapter.mine;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.mine.MineMenuBean;
import com.evdania.szgl.util.glide.GlideEngine;

import java.util.ArrayList;

/**
 * 我的模块菜单
 */
public class MineMenuAdapter extends BaseQuickAdapter<MineMenuBean, BaseViewHolder> {

    /**
     * 我的模块菜单
     * @param data 菜单数据源
     */
    public MineMenuAdapter(ArrayList<MineMenuBean> data) {
        super(R.layout.rv_item_mine_menu, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MineMenuBean item) {
        helper.setText(R.id.tv_menu_name,item.getName());

        // Rows are recycled, so the description view is set on both paths: it is hidden when the
        // text is null or empty, and shown with the text otherwise, so a reused row never keeps
        // the previous entry's visibility.
        if (TextUtils.isEmpty(item.getDesc())){ //文字描述为空
            helper.setGone(R.id.tv_menu_desc,true);
        }else { //文字描述存在
            helper.setGone(R.id.tv_menu_desc,false);
            helper.setText(R.id.tv_menu_desc,item.getDesc());
        }

        GlideEngine.loadImage( getContext(),item.getIcon(), helper.getView(R.id.iv_menu_image));
    }
}
