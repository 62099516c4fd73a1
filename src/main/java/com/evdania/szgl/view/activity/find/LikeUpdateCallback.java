/*
 * Handles a successful like-toggle reply for the article page. It flips the stored liked flag,
 * moves the like count by one, and updates the icon and count text to match. It then posts a
 * "postId=flag=count" string to the "update_find_list_like_number" cache entry. Its onFinish sets
 * the activity's likeAllowed back to true.
 */
package com.evdania.szgl.view.activity.find;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.OkGoResponse;
import unnamed.CommonUtils;

//点赞网络请求回调类
class LikeUpdateCallback extends JsonCallback<BaseMessageBean> {
    /**
     * Its articleBean must already be loaded, because onSuccess dereferences the article data
     * without a null check.
     */
    final FindArticleDetailsActivity activity;
    final String postId;

    public LikeUpdateCallback(FindArticleDetailsActivity activity, String postId) {
        this.activity = activity;
        this.postId = postId;
    }

    @Override
    public void onSuccess(OkGoResponse<BaseMessageBean> response) {
        // The flag flips between "1" and "0"; "true" counts as liked and becomes "0", and anything
        // else becomes "1".
        try {
            StringBuffer sb=new StringBuffer();
            sb.append(postId);
            sb.append("=");
            if ("1".equals(activity.articleBean.getArticle_data().isMember_is_like()) || "true".equals(activity.articleBean.getArticle_data().isMember_is_like())) {
                activity.articleBean.getArticle_data().setMember_is_like("0");
                sb.append("0");
                sb.append("=");
            } else {
                activity.articleBean.getArticle_data().setMember_is_like("1");
                sb.append("1");
                sb.append("=");
            }
            // The count moves with the new flag: becoming liked adds one, and becoming un-liked
            // subtracts one unless the count is 0. For example, post "42" with count "5" becoming
            // liked gives "42=1=6".
            int like_number = Integer.parseInt(activity.articleBean.getArticle_data().getLike_number());
            if (!"1".equals(activity.articleBean.getArticle_data().isMember_is_like()) && !"true".equals(activity.articleBean.getArticle_data().isMember_is_like())) {
                if (like_number != 0) {
                    like_number -= 1;
                }
            } else {
                like_number += 1;
            }
            activity.articleBean.getArticle_data().setLike_number(String.valueOf(like_number));
            activity.binding.likeCountText.setText(activity.articleBean.getArticle_data().getLike_number());
            if ("1".equals(activity.articleBean.getArticle_data().isMember_is_like()) || "true".equals(activity.articleBean.getArticle_data().isMember_is_like())) {
                activity.binding.likeIcon.setImageResource(R.mipmap.icon_like);
            }else{
                activity.binding.likeIcon.setImageResource(R.mipmap.icon_un_like);
            }
            sb.append(activity.articleBean.getArticle_data().getLike_number());
            CommonUtils.getCacheEntry("update_find_list_like_number").post(sb.toString());

        } catch (NumberFormatException e) {
            e.printStackTrace();
            String like = activity.articleBean.getArticle_data().isMember_is_like();
            activity.binding.likeIcon.setImageResource("1".equals(like) || "true".equals(like) ? R.mipmap.icon_like : R.mipmap.icon_un_like);
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs in onFinish, so likes are enabled again after every reply, including failures.
        activity.likeAllowed=true;
    }
}
