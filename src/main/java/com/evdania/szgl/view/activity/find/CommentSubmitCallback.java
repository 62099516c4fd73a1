/*
 * Handles a successful comment submission for either the article page or the post page, whichever
 * activity the constructor stored. On success it reloads the comments and raises the activity's
 * display and scroll flags. It adds one to the shown comment count, writes the new count back into
 * the loaded article or post data, then hides the keyboard and clears the input box.
 */
package com.evdania.szgl.view.activity.find;

import android.content.Context;
import android.text.TextUtils;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.im.utils.KeyBoardUtils;

import unnamed.OkGoResponse;

//评论提交网络请求回调类: one of activity (the article page) and postActivity (the post page) is set
class CommentSubmitCallback extends DialogCallback<BaseMessageBean> {
    /**
     * Exactly one of these two fields is non-null, depending on which constructor ran; onSuccess
     * branches on postActivity.
     */
    final FindArticleDetailsActivity activity;
    final FindPostInfoDetailsActivity postActivity;

    public CommentSubmitCallback(FindArticleDetailsActivity activity,Context context) {
        super(context);
        this.activity = activity;
        this.postActivity = null;
    }

    public CommentSubmitCallback(FindPostInfoDetailsActivity activity, Context context) {
        super(context);
        this.activity = null;
        postActivity = activity;
    }

    @Override
    public void onSuccess(OkGoResponse<BaseMessageBean> response) {
        if (postActivity != null) {
            onPostCommented();
            return;
        }
        FindArticleDetailsActivity.loadComments(activity);
        activity.showComment=true;
        activity.scrollPending=true;
        activity.anchorsPending=true;
        try {
            int commentNum=0;
            // An empty count label counts as "0", so the first comment shows 1; a non-numeric
            // label throws NumberFormatException, which is caught and leaves the labels and stored
            // count unchanged while the keyboard still closes.
            String comment_counts= TextUtils.isEmpty(activity.binding.commentCountText.getText().toString())?"0":activity.binding.commentCountText.getText().toString();
            commentNum = Integer.parseInt(comment_counts);
            commentNum++;
            activity.binding.latestCommentText.setText("最新评论（" + commentNum + ")");
            activity.binding.commentCountText.setText(String.valueOf((commentNum)));
            activity.articleBean.getArticle_data().setComments_count((""+commentNum));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the keyboard closes and the input clears even when the
        // count could not be parsed.
        KeyBoardUtils.closeKeybord(activity.binding.commentInput,activity);

        activity.binding.commentInput.setText("");
    }

    private void onPostCommented() {
        // Paging restarts at 1 so that the reload fetches the comment list from its first page.
        postActivity.page = 1;
        postActivity.loadComments();
        postActivity.showComment = true;
        postActivity.scrollOnLayout = true;
        postActivity.firstPage = true;
        try {
            int cmt;
            // Counting works as in the article branch: a label of "4" becomes 5 in both labels and
            // in the post's stored comment number.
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
