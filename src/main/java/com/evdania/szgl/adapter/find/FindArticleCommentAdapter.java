/*
 * Binds article comments, putting avatar, nickname, content and time from each ArticleCommentBean
 * into a layout the caller supplies.
 */
package com.evdania.szgl.adapter.find;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.ArticleCommentBean;
import com.evdania.szgl.util.glide.GlideEngine;

import java.util.List;

public class FindArticleCommentAdapter extends BaseQuickAdapter<ArticleCommentBean, BaseViewHolder> {

    public FindArticleCommentAdapter(List<ArticleCommentBean> data, int itemLayoutResId) {
        super(itemLayoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, ArticleCommentBean bean) {
        // Avatar and nickname are bound when member data exists and cleared otherwise. Content and
        // time are bound in every case.
        if (bean.getMember() != null) {
            GlideEngine.loadUrlImage(getContext(), bean.getMember().getHeadimgurl(), (ImageView) holder.getView(R.id.iv_find_user_image));
            holder.setText(R.id.tv_find_user_name, bean.getMember().getNickname());
        } else {
            // When the member is missing, the name is blanked and the avatar goes through the
            // placeholder load with a null URL, so a reused row does not keep the previous
            // commenter's name.
            GlideEngine.loadImageWithPlaceHolder(getContext(), null, (ImageView) holder.getView(R.id.iv_find_user_image), R.drawable.ic_placeholder);
            holder.setText(R.id.tv_find_user_name, "");
        }

        // Content and time are copied from the bean as they are, with no handling for empty
        // values.
        holder.setText(R.id.tv_comment_content, bean.getContent());
        holder.setText(R.id.tv_comment_time, bean.getCreated_time());

    }
}
