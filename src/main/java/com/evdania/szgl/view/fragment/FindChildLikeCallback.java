/*
 * Each instance holds the fragment and a row position; onSuccess reads the row from the fragment's
 * adapter at that position, so the position must still name the same row when the answer arrives.
 * onFinish turns likeEnabled back on after any outcome.
 */
package com.evdania.szgl.view.fragment;

import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;

import unnamed.OkGoResponse;
import unnamed.ServerErrorException;
import unnamed.ThrowHelper;

/**
 * Answer to a like toggle from a feed row: flips the row's liked flag and moves its count by one.
 * After a 4001 the toggle is sent again through DeferredAction kind 3.
 */
public class FindChildLikeCallback extends JsonCallback<BaseMessageBean> {
    public final FindChildFragment fragment;
    public final String date_type;
    public final int position;

    public FindChildLikeCallback(FindChildFragment fragment, String date_type, int position) {
        this.fragment = fragment;
        this.date_type = date_type;
        this.position = position;
    }

    @Override
    public void onError(OkGoResponse<BaseMessageBean> response) {
        try {
            // A failure that is not a ServerErrorException fails this cast and falls to the catch,
            // which uses the default handling.
            if (4001 == ((ServerErrorException) response.error).response.getCode()) {
                //需要登录或者重新登录提示
                HttpRequests.memberAuth(new DeferredAction(3, this), fragment.getContext(), true);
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
        fragment.likeEnabled = true;
    }

    @Override
    public void onSuccess(OkGoResponse<BaseMessageBean> response) {
        //更改点赞数量
        FindContentBean item = fragment.adapter.getData().get(position);
        // The flag is flipped first, so the new flag picks the direction: "5" and not liked
        // becomes liked with "6".
        item.setMember_is_like(!item.isMember_is_like());
        int like_number;
        try {
            like_number = Integer.parseInt(item.getLike_number());
        } catch (NumberFormatException e) {
            // An unparseable count is reported and left as it is, but the flipped flag is still
            // redrawn.
            ThrowHelper.report(e);
            fragment.adapter.notifyItemChanged(position);
            return;
        }
        if (item.isMember_is_like()) {
            like_number++;
        } else {
            // Unliking at "0" keeps "0" rather than going negative.
            if (like_number != 0) {
                like_number--;
            }
        }
        item.setLike_number(String.valueOf(like_number));
        fragment.adapter.notifyItemChanged(position);
    }
}
