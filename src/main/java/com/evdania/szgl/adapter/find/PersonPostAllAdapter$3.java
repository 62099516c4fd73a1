package com.evdania.szgl.adapter.find;

import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.bean.find.FindVoteInfo;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.Response2;

/**
 * Success handler for a vote sent from the personal post list. It updates the local bean instead
 * of reloading the list.
 */
class PersonPostAllAdapter$3 extends JsonCallback<BaseMessageBean> {

    final PersonPostAllAdapter adapter;
    final int position;

    final String vote_option_id;

    /**
     * The position is taken when the request is sent. The item found at that position when the
     * response arrives is the one that gets updated.
     */
    public PersonPostAllAdapter$3(PersonPostAllAdapter adapter, int position, String vote_option_id) {
        this.adapter = adapter;
        this.position = position;
        this.vote_option_id = vote_option_id;
    }

    @Override
    public void onSuccess(Response2 response) {
        // Looks up the voted option by id and stops at the first match. If no option matches, only
        // the totals below change.
        for(int index = 0; index < ((FindContentBean)this.adapter.getData().get(this.position)).getVote_info().getVote_options().size(); ++index) {
            if (this.vote_option_id.equals(((FindVoteInfo.VoteInfoBean)((FindContentBean)this.adapter.getData().get(this.position)).getVote_info().getVote_options().get(index)).getVote_option_id())) {
                // The option's count goes up by one, e.g. 5 becomes 6, and it is flagged as voted.
                int optionVotes = ((FindVoteInfo.VoteInfoBean)((FindContentBean)this.adapter.getData().get(this.position)).getVote_info().getVote_options().get(index)).getVote_number() + 1;
                ((FindVoteInfo.VoteInfoBean)((FindContentBean)this.adapter.getData().get(this.position)).getVote_info().getVote_options().get(index)).setIs_vote(true);
                ((FindVoteInfo.VoteInfoBean)((FindContentBean)this.adapter.getData().get(this.position)).getVote_info().getVote_options().get(index)).setVote_number(optionVotes);
                break;
            }
        }

        // The total goes up by one and member_is_vote is set, so VoteOptionClickListener ignores
        // further clicks on this post.
        int totalVotes = ((FindContentBean)this.adapter.getData().get(this.position)).getVote_info().getVote_number() + 1;
        ((FindContentBean)this.adapter.getData().get(this.position)).getVote_info().setMember_is_vote(true);
        ((FindContentBean)this.adapter.getData().get(this.position)).getVote_info().setVote_number(totalVotes);
        // Redrawing the row rebuilds FindVoteDetailsAdapter from the updated bean.
        this.adapter.notifyItemChanged(this.position);
    }
}
