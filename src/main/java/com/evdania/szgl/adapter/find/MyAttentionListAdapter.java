/*
 * Binds each followed user into a row showing their nickname, their avatar loaded by URL through
 * GlideEngine, and a follow button. The button's text and colour come from isUser_is_follow.
 */
package com.evdania.szgl.adapter.find;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.MyAttentionListBean;
import com.evdania.szgl.util.glide.GlideEngine;

import java.util.List;

/**
 * 我的关注列表
 */
public class MyAttentionListAdapter extends BaseQuickAdapter<MyAttentionListBean, BaseViewHolder> {
    public MyAttentionListAdapter(List<MyAttentionListBean> attentionListBeanList, int item_my_attention_list) {
        super(item_my_attention_list, attentionListBeanList);
    }


    @Override
    public final void convert(BaseViewHolder helper, MyAttentionListBean item) {

        helper.setText(R.id.tv_menu_name, item.getNickname());

        GlideEngine.loadUrlImage(getContext(), item.getHeadimgurl(), (ImageView) helper.getView(R.id.iv_person_image));

        // Text and colour are both set on every bind, so a recycled row switches cleanly. A
        // followed user shows 已关注 in grey #888888; otherwise the button shows 关注 in #161A1D.
        helper.setText(R.id.stv_find_attention, item.isUser_is_follow() ? "已关注" : "关注");
        helper.setTextColor(R.id.stv_find_attention, Color.parseColor(item.isUser_is_follow() ? "#888888" : "#161A1D"));
    }
}
