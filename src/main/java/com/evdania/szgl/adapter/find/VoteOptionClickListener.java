/*
 * Handles a tap on a vote option by submitting that option for the post as a form request, from
 * either the discovery list adapter or the profile post adapter. The type field selects which
 * adapter class the stored adapter is cast to; otherwise the two branches do the same work. A vote
 * is sent only when the vote has a non-zero expiry time and the user has not voted yet; other taps
 * do nothing.
 */
package com.evdania.szgl.adapter.find;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.di.HttpRequests;

import java.util.HashMap;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.PathBuilder;

public final class VoteOptionClickListener implements OnItemClickListener {

    // 0: FindAllListAdapter, 其他: PersonPostAllAdapter
    public final int type;
    /**
     * Must be a FindAllListAdapter when type is 0 and a PersonPostAllAdapter otherwise, or the
     * cast in onItemClick fails with ClassCastException.
     */
    public final BaseMultiItemQuickAdapter adapter;
    public final FindContentBean bean;
    /**
     * Holds the option list; the clicked position indexes into its data to get the option id.
     */
    public final FindVoteDetailsAdapter voteAdapter;


    public VoteOptionClickListener(BaseMultiItemQuickAdapter adapter, FindContentBean bean, FindVoteDetailsAdapter voteAdapter, int type) {
        this.type = type;
        this.adapter = adapter;
        this.bean = bean;
        this.voteAdapter = voteAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter clickedAdapter, View view, int position) {
        switch (this.type) {
            case 0:
                FindAllListAdapter findAllListAdapter = (FindAllListAdapter) this.adapter;
                int findAllConstant = FindAllListAdapter.DEFAULT_ITEM_TYPE;
                if (this.bean.getVote_info().getExpires_time() != 0 && !this.bean.getVote_info().isMember_is_vote()) {
                    findAllListAdapter.getContext();

                    // The row position is looked up when the option is tapped and handed to
                    // VoteSubmitCallback along with the option id.
                    int itemPosition = findAllListAdapter.getItemPosition(this.bean);
                    String postId = this.bean.getId();
                    String voteOptionId = voteAdapter.getData().get(position).getVote_option_id();
                    HashMap params = new HashMap();
                    params.put("post_id", postId);
                    params.put("vote_option_id", voteOptionId);
                    HttpRequests.postForm(PathBuilder.o(new StringBuilder(), "/shop/api/ibi/post/vote"), findAllListAdapter, params, new VoteSubmitCallback(findAllListAdapter, itemPosition, voteOptionId));
                }

                return;
            default:
                // Any type other than 0, such as the 1 passed by PersonPostAllAdapter, lands here.
                PersonPostAllAdapter personPostAllAdapter = (PersonPostAllAdapter) this.adapter;
                int originType = PersonPostAllAdapter.ORIGIN_TYPE;
                if (this.bean.getVote_info().getExpires_time() != 0 && !this.bean.getVote_info().isMember_is_vote()) {
                    personPostAllAdapter.getContext();

                    int itemPosition = personPostAllAdapter.getItemPosition(this.bean);
                    String postId = this.bean.getId();
                    String voteOptionId = voteAdapter.getData().get(position).getVote_option_id();
                    HashMap params = new HashMap();
                    params.put("post_id", postId);
                    params.put("vote_option_id", voteOptionId);
                    HttpRequests.postForm(PathBuilder.o(new StringBuilder(), "/shop/api/ibi/post/vote"), personPostAllAdapter, params, new VoteSubmitCallback(personPostAllAdapter, itemPosition, voteOptionId));
                }
        }
    }
}
