package com.evdania.szgl.view.activity.find;

import android.content.Context;
import android.text.TextUtils;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.im.utils.KeyBoardUtils;

import unnamed.Response2;

class CommentSubmitCallback extends DialogCallback<BaseMessageBean> {
    final FindPostInfoDetailsActivity postActivity;

    public CommentSubmitCallback(FindPostInfoDetailsActivity activity, Context context) {
        super(context);
        postActivity = activity;
    }

    @Override
    public void onSuccess(Response2<BaseMessageBean> response) {
        // Page 1 is set before the request so the new list replaces the old one instead of
        // appending.
        postActivity.page = 1;
        postActivity.loadComments();
        postActivity.showComment = true;
        postActivity.scrollOnLayout = true;
        // Re-arms the first-page anchor and layout-listener setup for the reload.
        postActivity.firstPage = true;
        try {
            int cmt;
            // The count is incremented from the shown text, with empty text treated as "0", so "7"
            // becomes 8. A non-numeric value skips the count update, but the keyboard still closes
            // and the input is still cleared.
            String commentNumber = TextUtils.isEmpty(postActivity.binding.tvCommentNumber.getText().toString()) ? "0" : postActivity.binding.tvCommentNumber.getText().toString();
            cmt = Integer.parseInt(commentNumber);
            cmt = cmt + 1;
            postActivity.binding.tvLatestComment.setText("最新评论（" + cmt + ")");
            postActivity.binding.tvCommentNumber.setText(String.valueOf(cmt));
            postActivity.postDetails.getPost_info().setComment_number("" + cmt);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        KeyBoardUtils.closeKeybord(postActivity.binding.etComment, postActivity);
        postActivity.binding.etComment.setText("");
    }
}
