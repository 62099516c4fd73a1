/*
 * Handles the response to a like toggle. onFinish re-enables likeEnabled on the activity.
 * onSuccess flips the locally held liked flag, adjusts the like count to match, updates the icon
 * and count text, and posts an id=flag=count string to a cache entry. It reads postDetails and its
 * post info from the activity, so the details must already be loaded when the response arrives.
 */
package com.evdania.szgl.view.activity.find;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.CommonUtils;
import unnamed.OkGoResponse;

class LikeCallback extends JsonCallback<BaseMessageBean> {
    final FindPostInfoDetailsActivity postActivity;
    final String postId;

    public LikeCallback(FindPostInfoDetailsActivity activity, String id) {
        super();
        postActivity = activity;
        postId = id;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after success or failure, so the activity's likeEnabled is restored whatever the
        // outcome.
        postActivity.likeEnabled = true;
    }

    @Override
    public void onSuccess(OkGoResponse<BaseMessageBean> response) {
        try {
            postActivity.postDetails.getPost_info().setMember_is_like(!postActivity.postDetails.getPost_info().isMember_is_like());
            // A non-numeric count throws here, after the flag has flipped; the catch then shows the
            // icon of the new state and leaves the count.
            int like = Integer.parseInt(postActivity.postDetails.getPost_info().getLike_number());
            // The count follows the new flag: liking 12 gives 13, and unliking 13 gives 12. A
            // count of 0 stays at 0 when unliking.
            if (postActivity.postDetails.getPost_info().isMember_is_like()) {
                like += 1;
            } else {
                if (like != 0) {
                    like -= 1;
                }
            }
            postActivity.postDetails.getPost_info().setLike_number(String.valueOf(like));
            postActivity.binding.tvLikeNumber.setText(postActivity.postDetails.getPost_info().getLike_number());
            boolean isLike = postActivity.postDetails.getPost_info().isMember_is_like();
            try {
                if (isLike) {
                    postActivity.binding.ivLike.setImageResource(R.mipmap.icon_like);
                } else {
                    postActivity.binding.ivLike.setImageResource(R.mipmap.icon_un_like);
                }

                // For post "42", now liked with 13 likes, the posted string is "42=1=13".
                String content = new StringBuffer().append(postId).append("=").append(postActivity.postDetails.getPost_info().isMember_is_like() ? "1" : "0").append("=").append(postActivity.postDetails.getPost_info().getLike_number()).toString();
                CommonUtils.getCacheEntry("update_find_list_like_number").post(content);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Reached when the count did not parse; the icon still shows the flipped flag, and the
            // stored count and its text stay unchanged.
            postActivity.binding.ivLike.setImageResource(postActivity.postDetails.getPost_info().isMember_is_like() ? R.mipmap.icon_like : R.mipmap.icon_un_like);
        }
    }
}
