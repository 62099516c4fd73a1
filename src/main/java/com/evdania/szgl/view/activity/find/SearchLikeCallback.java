package com.evdania.szgl.view.activity.find;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.OkGoResponse;
import unnamed.ServerErrorException;
import unnamed.ThrowHelper;

/**
 * Answer to a like toggle from a search result: flips the row's liked flag and moves its count by
 * one. After a 4001 the toggle is sent again through ResultDispatcher mode 1.
 */
public class SearchLikeCallback extends JsonCallback<BaseMessageBean> {
    public final SearchFindArticleActivity activity;
    public final int position;
    public final String date_type;

    public SearchLikeCallback(SearchFindArticleActivity activity, int position, String date_type) {
        this.activity = activity;
        this.position = position;
        this.date_type = date_type;
    }

    @Override
    public void onError(OkGoResponse<BaseMessageBean> response) {
        try {
            ServerErrorException e = (ServerErrorException) response.exception;
            if (4001 == e.response.getCode()) {
                activity.memberAuth(new ResultDispatcher(this, 1));
            } else {
                super.onError(response);
            }
        } catch (Exception e) {
            super.onError(response);
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.likeEnabled = true;
    }

    @Override
    public void onSuccess(OkGoResponse<BaseMessageBean> response) {
        //点赞卡片修改更换
        activity.resultAdapter.getData().get(position).setMember_is_like(!activity.resultAdapter.getData().get(position).isMember_is_like());
        //修改点赞数
        try {
            // Example: "12" that is now liked becomes "13". "0" that is now unliked stays
            // "0", so the count never goes negative.
            int number = Integer.parseInt(activity.resultAdapter.getData().get(position).getLike_number());
            if (activity.resultAdapter.getData().get(position).isMember_is_like()) {
                number++;
            } else {
                if (0 != number) {
                    number--;
                }
            }
            activity.resultAdapter.getData().get(position).setLike_number(String.valueOf(number));
        } catch (NumberFormatException e) {
            ThrowHelper.handleException(e);
            activity.resultAdapter.notifyItemChanged(position);
            return;
        }
        activity.resultAdapter.notifyItemChanged(position);
    }
}
