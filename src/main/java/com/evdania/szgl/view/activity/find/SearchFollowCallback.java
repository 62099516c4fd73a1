package com.evdania.szgl.view.activity.find;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.CommonUtils;
import unnamed.OkGoResponse;
import unnamed.ServerErrorException;

/**
 * Answer to a follow toggle from a search result: success tells every list that the author's
 * follow state changed. After a 4001 the toggle is sent again through ResultDispatcher.
 */
public class SearchFollowCallback extends JsonCallback<BaseMessageBean> {
    public final SearchFindArticleActivity activity;
    public final String focus_member_id;
    public final int position;
    public final ShapeTextView shapeTextView;

    public SearchFollowCallback(SearchFindArticleActivity activity, String focus_member_id, int position, ShapeTextView shapeTextView) {
        this.activity = activity;
        this.focus_member_id = focus_member_id;
        this.position = position;
        this.shapeTextView = shapeTextView;
    }

    @Override
    public void onError(OkGoResponse<BaseMessageBean> response) {
        try {
            ServerErrorException e = (ServerErrorException) response.exception;
            // Server code 4001 leads to memberAuth. Other codes, and errors that are not a
            // ServerErrorException (the cast throws), go to the default error handling.
            if (4001 == e.response.getCode()) {
                activity.memberAuth(new ResultDispatcher(this, 2));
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
        //关注成功 通知刷新动态列表数据
        CommonUtils.getCacheEntry("update_find_list_attention_status").post(focus_member_id);
    }
}
