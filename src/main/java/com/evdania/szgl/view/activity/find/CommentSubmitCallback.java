package com.evdania.szgl.view.activity.find;

import android.content.Context;
import android.text.TextUtils;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.im.utils.KeyBoardUtils;

import unnamed.ApiResponse;

//评论提交网络请求回调类
class CommentSubmitCallback extends DialogCallback<BaseMessageBean> {
    final FindArticleDetailsActivity activity;

    public CommentSubmitCallback(FindArticleDetailsActivity activity,Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        FindArticleDetailsActivity.loadComments(activity);
        activity.showComment=true;
        activity.scrollPending=true;
        activity.anchorsPending=true;
        try {
            int commentNum=0;
            String comment_counts= TextUtils.isEmpty(activity.binding.commentCountText.getText().toString())?"0":activity.binding.commentCountText.getText().toString();
            commentNum = Integer.parseInt(comment_counts);
            commentNum++;
            activity.binding.latestCommentText.setText("最新评论（" + commentNum + ")");
            activity.binding.commentCountText.setText(String.valueOf((commentNum)));
            activity.articleBean.getArticle_data().setComments_count((""+commentNum));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        KeyBoardUtils.closeKeybord(activity.binding.commentInput,activity);

        activity.binding.commentInput.setText("");
    }
}
