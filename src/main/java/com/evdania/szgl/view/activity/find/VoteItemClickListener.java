package com.evdania.szgl.view.activity.find;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.szgl.adapter.find.FindVoteDetailsAdapter;
import com.evdania.szgl.di.HttpRequests;

import java.util.HashMap;

import unnamed.StringUtils;

/**
 * Sends a vote when a vote option is clicked on the post detail screen.
 */
public final class VoteItemClickListener implements OnItemClickListener {
    public final FindPostInfoDetailsActivity activity;
    public final FindVoteDetailsAdapter adapter;

    public VoteItemClickListener(FindPostInfoDetailsActivity findPostInfoDetailsActivity, FindVoteDetailsAdapter findVoteDetailsAdapter) {
        this.activity = findPostInfoDetailsActivity;
        this.adapter = findVoteDetailsAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        FindPostInfoDetailsActivity findPostInfoDetailsActivity = this.activity;
        // voting is only possible on an expiring post the member has not voted on yet
        if (findPostInfoDetailsActivity.postDetails.getPost_info().getExpires_time() != 0 && !findPostInfoDetailsActivity.postDetails.getPost_info().isMember_is_vote()) {
            String str = findPostInfoDetailsActivity.postId;
            // Position i indexes adapter.getData() directly, so the list must hold VoteInfoBean
            // entries in display order.
            String vote_option_id = this.adapter.getData().get(i).getVote_option_id();
            HashMap hashMap = new HashMap<>();
            hashMap.put("post_id", str);
            hashMap.put("vote_option_id", vote_option_id);
            // Clicks on a post whose expires_time is 0, or that the member has already voted on,
            // send nothing and give no feedback.
            HttpRequests.postForm(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/post/vote"), findPostInfoDetailsActivity, hashMap,
                    new RefreshPostCallback(findPostInfoDetailsActivity, findPostInfoDetailsActivity));
        }
    }
}
