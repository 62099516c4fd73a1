/*
 * Binds post comments where the commenter and the comment body arrive as two separate nested
 * objects on FindPostInfoCommentListBean. The caller supplies the row layout.
 */
package com.evdania.szgl.adapter.find;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.FindPostInfoCommentListBean;
import com.evdania.szgl.util.glide.GlideEngine;

import java.util.List;

public class FindCommentAdapter extends BaseQuickAdapter<FindPostInfoCommentListBean, BaseViewHolder> {

    public FindCommentAdapter(List<FindPostInfoCommentListBean> data, int itemLayoutResId) {
        super(itemLayoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, FindPostInfoCommentListBean bean) {
        // Member info and comment info are each optional; each is bound when present and cleared
        // otherwise.
        if (bean.getMember_info() != null) {
            GlideEngine.loadUrlImage(getContext(), bean.getMember_info().getHeadimgurl(), (ImageView) holder.getView(R.id.iv_find_user_image));
            holder.setText(R.id.tv_find_user_name, bean.getMember_info().getNickname());
        } else {
            // When member info is missing, the name is blanked and the avatar goes through the
            // placeholder load with a null URL, so a reused row does not keep the previous
            // commenter's name.
            GlideEngine.loadImageWithPlaceHolder(getContext(), null, (ImageView) holder.getView(R.id.iv_find_user_image), R.drawable.ic_placeholder);
            holder.setText(R.id.tv_find_user_name, "");
        }

        // Content and time both come from the nested comment info. When it is null, both are set
        // to empty strings for the same reuse reason.
        if (bean.getPost_comment_info() != null) {
            holder.setText(R.id.tv_comment_content, bean.getPost_comment_info().getContent());
            holder.setText(R.id.tv_comment_time, bean.getPost_comment_info().getCreated_at());
        } else {
            holder.setText(R.id.tv_comment_content, "");
            holder.setText(R.id.tv_comment_time, "");
        }
    }
}
