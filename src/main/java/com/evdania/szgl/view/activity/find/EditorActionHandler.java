/*
 * Handles the keyboard's send action in a comment box, posting the trimmed text as a comment with
 * CommentSubmitCallback. Mode 0 uses the article detail screen and its article comment endpoint,
 * and any other mode uses the post detail screen. The send action is consumed even when the box is
 * empty and nothing is sent; every other action returns false and is left to the system.
 */
package com.evdania.szgl.view.activity.find;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.HashMap;

import unnamed.StringUtils;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * Must match the activity's class, since each branch casts without checking.
     */
    public final int mode;
    public final BaseNoTitleActivity activity;

    public EditorActionHandler(BaseNoTitleActivity baseNoTitleActivity, int i) {
        this.mode = i;
        this.activity = baseNoTitleActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean z = false;
        switch (this.mode) {
            case 0: {
                FindArticleDetailsActivity findArticleDetailsActivity = (FindArticleDetailsActivity) this.activity;
                if (i == EditorInfo.IME_ACTION_SEND) {
                    // Input made only of whitespace counts as empty, and the text is trimmed a
                    // second time for the value that is sent.
                    if (!TextUtils.isEmpty(findArticleDetailsActivity.binding.commentInput.getText().toString().trim())) {
                        HashMap hashMap = new HashMap<>();
                        hashMap.put("forum_article_id", findArticleDetailsActivity.postId);
                        hashMap.put("content", findArticleDetailsActivity.binding.commentInput.getText().toString().trim());
                        HttpRequests.postForm(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/article/common_store"),
                                findArticleDetailsActivity, hashMap, new CommentSubmitCallback(findArticleDetailsActivity, findArticleDetailsActivity));
                    }
                    // True is returned even when nothing was sent, so the send action never falls
                    // through to default handling.
                    z = true;
                } else {
                    int defaultOffset = FindArticleDetailsActivity.defaultOffset;
                }
                return z;
            }
            default: {
                FindPostInfoDetailsActivity findPostInfoDetailsActivity = (FindPostInfoDetailsActivity) this.activity;
                if (i == EditorInfo.IME_ACTION_SEND) {
                    if (!TextUtils.isEmpty(findPostInfoDetailsActivity.binding.etComment.getText().toString().trim())) {
                        HashMap hashMap2 = new HashMap<>();
                        hashMap2.put("post_id", findPostInfoDetailsActivity.postId);
                        // Both comment ids are fixed at "0" here, while the article comment sends
                        // only the article id and content.
                        hashMap2.put("top_comment_id", "0");
                        hashMap2.put("parent_comment_id", "0");
                        hashMap2.put("content", findPostInfoDetailsActivity.binding.etComment.getText().toString().trim());
                        HttpRequests.postForm(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/post/comment"), findPostInfoDetailsActivity,
                                hashMap2, new CommentSubmitCallback(findPostInfoDetailsActivity, findPostInfoDetailsActivity));
                    }
                    z = true;
                } else {
                    int defaultValue = FindPostInfoDetailsActivity.defaultValue;
                }
                return z;
            }
        }
    }
}
