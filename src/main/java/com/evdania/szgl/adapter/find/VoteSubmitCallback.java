/*
 * Handles the reply to a vote request for one list row by adjusting the vote counts held in
 * memory, without reloading from the server.
 */
package com.evdania.szgl.adapter.find;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.bean.find.FindVoteInfo;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.OkGoResponse;

/**
 * After a vote request succeeds, updates the stored item at position in place and refreshes only
 * that row. Serves both post list adapters (FindAllListAdapter and PersonPostAllAdapter).
 */
class VoteSubmitCallback extends JsonCallback<BaseMessageBean> {
    /**
     * The adapter whose data list holds the voted item; that item's row is refreshed after the
     * update.
     */
    final BaseQuickAdapter<FindContentBean, ?> adapter;

    /**
     * Index of the item in the adapter's data. When the reply arrives, it must still point at the
     * same item, and that item must have non-null vote info.
     */
    final int position;

    /**
     * Id of the chosen option, compared with equals against each option's id.
     */
    final String voteOptionId;

    public VoteSubmitCallback(BaseQuickAdapter<FindContentBean, ?> adapter, int position, String voteOptionId) {
        this.adapter = adapter;
        this.position = position;
        this.voteOptionId = voteOptionId;
    }

    @Override
    public void onSuccess(OkGoResponse response) {
        // The first option whose id matches gets its count raised by one and its voted flag set,
        // and then the search stops. For example, option counts 3 and 5 with a vote on the second
        // become 3 and 6.
        for (int i = 0; i < adapter.getData().get(position).getVote_info().getVote_options().size(); i++) {
            if (voteOptionId.equals(((FindVoteInfo.VoteInfoBean) adapter.getData().get(position).getVote_info().getVote_options().get(i)).getVote_option_id())) {
                int number = ((FindVoteInfo.VoteInfoBean) adapter.getData().get(position).getVote_info().getVote_options().get(i)).getVote_number();
                ++number;
                ((FindVoteInfo.VoteInfoBean) adapter.getData().get(position).getVote_info().getVote_options().get(i)).setIs_vote(true);
                ((FindVoteInfo.VoteInfoBean) adapter.getData().get(position).getVote_info().getVote_options().get(i)).setVote_number(number);
                break;
            }
        }

        // The item's total count and member-voted flag are updated after the option. With the
        // example above, a total of 8 becomes 9, and notifyItemChanged rebinds only this row.
        int num = adapter.getData().get(position).getVote_info().getVote_number();
        num++;
        adapter.getData().get(position).getVote_info().setMember_is_vote(true);
        adapter.getData().get(position).getVote_info().setVote_number(num);
        adapter.notifyItemChanged(position);
    }

}
