package com.evdania.szgl.view.fragment;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;

import unnamed.CommonUtils;
import unnamed.OkGoResponse;
import unnamed.ServerErrorException;

/**
 * Answer to a follow toggle from a feed row. Success tells every list that the author's follow
 * state changed; after a 4001 the toggle is sent again through DeferredAction kind 2.
 */
public class FindChildFollowCallback extends JsonCallback<BaseMessageBean> {
    public final FindChildFragment fragment;
    public final String focus_member_id;
    public final int position;
    public final ShapeTextView shapeTextView;

    public FindChildFollowCallback(FindChildFragment fragment, String focus_member_id, int position, ShapeTextView shapeTextView) {
        this.fragment = fragment;
        this.focus_member_id = focus_member_id;
        this.position = position;
        this.shapeTextView = shapeTextView;
    }

    @Override
    public void onError(OkGoResponse<BaseMessageBean> response) {
        try {
            if (4001 == ((ServerErrorException) response.error).response.getCode()) {
                //需要登录或者重新登录提示
                HttpRequests.memberAuth(new DeferredAction(2, this), fragment.getContext(), true);
            } else {
                super.onError(response);
            }
        } catch (Exception e) {
            super.onError(response);
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(OkGoResponse<BaseMessageBean> response) {
        //发送通知来 其他界面刷新
        CommonUtils.getCacheEntry("update_find_list_attention_status").post(focus_member_id);
    }
}
