/*
 * Binds each vote option into one of three layouts held in the same row. The choice depends on the
 * constructor's viewType and the showVoteDetail flag. With viewType 0, it fills the no-time layout
 * with the option text, vote count, tick mark and progress bar. Otherwise it either shows only the
 * option text, or fills the detail layout the same way as the no-time one. The tick follows either
 * the member's vote or the current user's vote, chosen by useMemberVote, and every bar is scaled
 * to the shared progressMax.
 */
package com.evdania.szgl.adapter.find;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.FindVoteInfo;

import java.util.List;

public class FindVoteDetailsAdapter extends BaseQuickAdapter<FindVoteInfo.VoteInfoBean, BaseViewHolder> {

    /**
     * Every option's bar shares this maximum. For example, with progressMax 20, an option with 5
     * votes fills a quarter of its bar.
     */
    public final int progressMax;      //最大值 处理进度条
    public final boolean showVoteDetail;    //是否展示下面的投票详情
    /**
     * This field is not final, so it can be switched after construction; the change shows on the
     * next bind.
     */
    public boolean useMemberVote;     //是否使用投票者投票 否则使用当前用户投票

    /**
     * A value of 0 selects the no-time layout, and any other value selects the plain or detail
     * layout depending on showVoteDetail.
     */
    public final int viewType;


    public FindVoteDetailsAdapter(List<FindVoteInfo.VoteInfoBean> parentItems, int maxProgress, boolean showVoteDetail, int viewType) {
        super(R.layout.rv_item_find_vote_child_item, parentItems);

        this.viewType = viewType;
        this.showVoteDetail = showVoteDetail;

        progressMax = maxProgress;
    }

    @Override
    public final void convert(BaseViewHolder helper, FindVoteInfo.VoteInfoBean item) {
        TextView stvUnVote = (TextView) helper.getView(R.id.stv_un_vote_layout);
        View llVote = helper.getView(R.id.ll_vote_layout);
        View llVoteNoTime = helper.getView(R.id.ll_vote_no_time_layout);

        // All three layouts start hidden, so a recycled row shows only the one chosen below.
        stvUnVote.setVisibility(View.GONE);
        llVote.setVisibility(View.GONE);
        llVoteNoTime.setVisibility(View.GONE);

        if (viewType == 0) {
            helper.setText(R.id.tv_vote_name_out_date, item.getContent());

            helper.setText(R.id.tv_vote_out_data_total_number, String.valueOf(item.getVote_number()));
            if (useMemberVote) {
                helper.setVisible(R.id.iv_is_vote_out_data, item.getMember_is_vote());
            } else {
                helper.setVisible(R.id.iv_is_vote_out_data, item.isIs_vote());
            }

            llVoteNoTime.setVisibility(View.VISIBLE);
            ProgressBar pbVote = (ProgressBar) helper.getView(R.id.pb_presell_progress_out_date);
            pbVote.setMax(progressMax);
            try {
                pbVote.setProgress(item.getVote_number());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // Without details, only the option text is shown. The early return leaves the detail
            // layout hidden and its fields unfilled.
            if (!showVoteDetail) {
                stvUnVote.setText(item.getContent());
                stvUnVote.setVisibility(View.VISIBLE);
                return;
            }

            helper.setText(R.id.tv_vote_name, item.getContent());

            helper.setText(R.id.tv_vote_total_number, String.valueOf(item.getVote_number()));
            if (useMemberVote) {
                helper.setVisible(R.id.iv_is_vote, item.getMember_is_vote());
            } else {
                helper.setVisible(R.id.iv_is_vote, item.isIs_vote());
            }

            ProgressBar pbVote = (ProgressBar) helper.getView(R.id.pb_presell_progress);
            pbVote.setMax(progressMax);
            try {
                pbVote.setProgress(item.getVote_number());
            } catch (Exception e) {
                e.printStackTrace();
            }

            llVote.setVisibility(View.VISIBLE);
        }

    }

}
