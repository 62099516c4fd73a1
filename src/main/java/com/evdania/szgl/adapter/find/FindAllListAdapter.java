/*
 * Binds a mixed feed of posts, articles, votes and dividers, choosing each row's layout from the
 * FindContentBean item type. convert fills the type-specific body first, then the shared footer
 * counts and author header for types 0, 1 and 2. A row whose data is missing stays in the list but
 * is shrunk to zero height by collapseItem, and convert restores the height when the holder is
 * reused. The public fields isSearch, keyword and pageType are read on every bind, so callers set
 * them before refreshing the list.
 */
package com.evdania.szgl.adapter.find;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.ScreenUtil;
import com.evdania.szgl.util.glide.GlideEngine;

import java.util.ArrayList;

import unnamed.GridSpacingDecoration;
import unnamed.MultiRoleHandler;
import unnamed.PositionClickListener;
import unnamed.SessionStore;

public class FindAllListAdapter extends BaseMultiItemQuickAdapter<FindContentBean, BaseViewHolder> {
    public static final int DEFAULT_ITEM_TYPE = 0;

    /**
     * When true and keyword is non-empty, vote titles, article titles and post text are shown
     * through keyword highlighting.
     */
    public boolean isSearch;

    public String keyword;

    /**
     * The value 4 makes updateTopUserLayout hide the author header and thin the divider. Any other
     * value shows the header.
     */
    public int pageType;

    public FindAllListAdapter(ArrayList<FindContentBean> data) {
        super(data);
        // Every list shows the same row types: the layout a type uses is fixed here.
        addItemType(Integer.MAX_VALUE, R.layout.rv_item_find_article_type_empty);
        addItemType(Integer.MIN_VALUE, R.layout.rv_item_find_article_type_empty);
        addItemType(1, R.layout.rv_item_find_vote_item);
        addItemType(2, R.layout.rv_item_find_article_item);
        addItemType(3, R.layout.rv_item_find_divider_item);
        addItemType(0, R.layout.rv_item_find_article_circle_item);
    }

    @Override
    public final void convert(final BaseViewHolder holder, final FindContentBean item) {
        final boolean search = isSearch;
        // A recycled holder may still carry the zero-height params of a collapsed row.
        ViewGroup.LayoutParams itemParams = holder.itemView.getLayoutParams();
        if (itemParams != null && itemParams.height == 0) {
            itemParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            holder.itemView.setLayoutParams(itemParams);
        }
        // A vote row is collapsed when there is no vote info or its option list is null or empty.
        // Otherwise a new option adapter is built on every bind from the options, the total count,
        // the member-voted flag and the expiry time.
        if (1 == item.getItemType()) {
            if (item.getVote_info() == null || item.getVote_info().getVote_options() == null || item.getVote_info().getVote_options().size() <= 0) {
                collapseItem(holder);
            } else {
                updateTopUserLayout(holder);
                final RecyclerView recyclerView = holder.getView(R.id.recyclerview_child);

                FindVoteDetailsAdapter findVoteDetailsAdapter = new FindVoteDetailsAdapter(item.getVote_info().getVote_options(), item.getVote_info().getVote_number(),
                        item.getVote_info().isMember_is_vote(), item.getVote_info().getExpires_time());

                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.setAdapter(findVoteDetailsAdapter);
                if (search && !TextUtils.isEmpty(keyword)) {
                    holder.setText(R.id.tv_find_content_title, ComMethod.highLightText(item.getVote_info().getTitle(), keyword));
                } else {
                    holder.setText(R.id.tv_find_content_title, item.getVote_info().getTitle());
                }
                // Each bind attaches a new listener that carries this adapter, the item and the
                // option adapter just built.
                findVoteDetailsAdapter.setOnItemClickListener(new VoteOptionClickListener(this, item, findVoteDetailsAdapter, 0));


            }
        } else if (2 == item.getItemType()) {
            // An article row is collapsed when article info is null. Otherwise the abstract is
            // hidden for empty content, and the poster frame is hidden when there is no cover URL.
            if (item.getArticle_info() != null) {
                updateTopUserLayout(holder);
                if (search && !TextUtils.isEmpty(keyword)) {
                    holder.setText(R.id.tv_find_content_title, ComMethod.highLightText(item.getArticle_info().getTitle(), keyword));
                } else {
                    holder.setText(R.id.tv_find_content_title, item.getArticle_info().getTitle());
                }
                if (TextUtils.isEmpty(item.getArticle_info().getContent())) {
                    holder.setGone(R.id.tv_find_content_abstract,true);
                } else {
                    holder.setVisible(R.id.tv_find_content_abstract,true);
                    holder.setText(R.id.tv_find_content_abstract, item.getArticle_info().getContent());
                }
                // The image load runs before the cover check, so it also runs for an empty cover;
                // the frame around the image is hidden just below in that case.
                GlideEngine.loadImageWithPlaceHolder(getContext(), item.getArticle_info().getCover(), (ImageView) holder.getView(R.id.iv_find_content_poster), R.mipmap.icon_rectangle_placeholder, 20);

                if (!TextUtils.isEmpty(item.getArticle_info().getCover())) {
                    holder.setVisible(R.id.msl_poster_layout,true);
                } else {
                    holder.setGone(R.id.msl_poster_layout,true);
                }
            } else {
                collapseItem(holder);

            }
        } else if (item.getItemType() == 0) {
            // A post row is collapsed when post info is null, or when its text, video URL and
            // image list are all empty. A post with only a video, only images or only text is
            // still shown.
            if (item.getPost_info() == null || (TextUtils.isEmpty(item.getPost_info().getContent()) && TextUtils.isEmpty(item.getPost_info().getVideo()) && (item.getPost_info().getImages() == null || item.getPost_info().getImages().size() <= 0))) {
                collapseItem(holder);
            } else {
                updateTopUserLayout(holder);
                final RecyclerView recyclerView = holder.getView(R.id.recyclerview_image);

                // Images sit in a three-column grid with 4 dp spacing.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                int spaceSpan = ScreenUtil.dip2px(4.0F);

                final GridSpacingDecoration itemDecoration = new GridSpacingDecoration(spaceSpan);

                // The decoration is added only while none exists, because the same RecyclerView is
                // reused across binds and each added decoration would stack its spacing again.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(itemDecoration);
                }
                // The video frame is hidden first and shown again only when there are no images
                // but a video URL exists, so images take priority over video.
                holder.setGone(R.id.msl_video_layout,true);

                if (item.getPost_info().getImages() != null && item.getPost_info().getImages().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(item.getPost_info().getVideo())) {
                        holder.setVisible(R.id.msl_video_layout,true);
                        // TARGET_FRAME 0 makes Glide decode the video's frame at time zero as the
                        // poster, drawn with 20 px rounded corners and the placeholder used while
                        // loading and on error.
                        RequestOptions requestOptions = new RequestOptions()
                                .set(VideoDecoder.TARGET_FRAME, 0L)
                                .placeholder(R.mipmap.icon_rectangle_placeholder)
                                .error(R.mipmap.icon_rectangle_placeholder);
                        Glide.with(getContext())
                                .asBitmap()
                                .load(item.getPost_info().getVideo())
                                .apply(requestOptions)
                                .transform(new RoundedCorners(20))
                                .into((ImageView) holder.getView(R.id.iv_find_video_poster));
                        holder.getView(R.id.msl_video_layout).setOnClickListener(new PositionClickListener(1, this, item));
                    }
                }


                // The image adapter is built even when the list is null or empty; in that case the
                // grid is simply gone.
                BaseQuickAdapter nineAdapter = new FindNineShowImageAdapter(item.getPost_info().getImages());
                nineAdapter.setOnItemClickListener(new MultiRoleHandler(this, item, false));
                recyclerView.setAdapter(nineAdapter);


                if (TextUtils.isEmpty(item.getPost_info().getContent())) {
                    holder.setGone(R.id.tv_find_content_abstract,true);
                } else {
                    // setGone with false makes the abstract visible again on a holder that an
                    // earlier bind had hidden.
                    holder.setGone(R.id.tv_find_content_abstract,false);
                    if (search && !TextUtils.isEmpty(keyword)) {
                        holder.setText(R.id.tv_find_content_abstract, ComMethod.highLightText(item.getPost_info().getContent(), keyword));
                    } else {
                        holder.setText(R.id.tv_find_content_abstract, item.getPost_info().getContent());
                    }
                }

            }
        } else if (3 != item.getItemType()) {
            collapseItem(holder);
        }

        // Footer and header are bound for types 0, 1 and 2 even when the body above collapsed the
        // row. A null or empty count is shown as "0".
        if (item.getItemType() == 0 || 1 == item.getItemType() || 2 == item.getItemType()) {
            holder.setText(R.id.tv_comment_number,
                    TextUtils.isEmpty(item.getComment_number()) ? "0" : item.getComment_number());
            holder.setText(R.id.tv_view_number, TextUtils.isEmpty(item.getView_number()) ? "0" : item.getView_number());
            holder.setText(R.id.tv_like_number, !TextUtils.isEmpty(item.getLike_number()) ? item.getLike_number() : "0");
            if (item.isMember_is_like()) {
                holder.setImageResource(R.id.iv_like_icon, R.mipmap.icon_like);
            } else {
                holder.setImageResource(R.id.iv_like_icon, R.mipmap.icon_un_like);
            }

            if (item.getMember_data() != null) {
                holder.setText(R.id.tv_find_user_name, item.getMember_data().getNickname());
                holder.setText(R.id.tv_find_time, item.getCreated_at());
                if (!TextUtils.isEmpty(item.getMember_data().getDepartment_position())) {
                    holder.setVisible(R.id.tv_find_user_dep,true);
                    holder.setText(R.id.tv_find_user_dep, item.getMember_data().getDepartment_position());
                } else {
                    holder.setGone(R.id.tv_find_user_dep,true);

                }
                GlideEngine.loadUrlImage(getContext(), item.getMember_data().getHead_img_url(), (ImageView) holder.getView(R.id.iv_find_user_image));

                // A post counts as the signed-in user's own when its work id equals the session
                // user id; it then shows the edit controls and no follow button. Any other post,
                // including one with an empty work id, shows the follow button, whose text and
                // colour follow is_follow.
                if (!TextUtils.isEmpty(item.getMember_data().getWork_id()) && item.getMember_data().getWork_id().equals(SessionStore.getInstance().getUserId())) {
                    holder.getView(R.id.ll_show_edit).setVisibility(View.VISIBLE);
                    holder.getView(R.id.empty_three).setVisibility(View.VISIBLE);
                    holder.setGone(R.id.stv_find_attention,true);

                } else {
                    holder.getView(R.id.ll_show_edit).setVisibility(View.GONE);
                    holder.getView(R.id.empty_three).setVisibility(View.GONE);
                    holder.setVisible(R.id.stv_find_attention,true);
                    holder.setText(R.id.stv_find_attention, item.getMember_data().getIs_follow() ? "已关注" : "关注");
                    holder.setTextColor(R.id.stv_find_attention, Color.parseColor(item.getMember_data().getIs_follow() ? "#717171" : "#161A1D"));

                }
            }
        }
    }






    /**
     * Shrinks the row instead of removing it, so adapter positions stay aligned with the data
     * list. New params with MATCH_PARENT width and zero height replace the existing ones, and
     * convert undoes the zero height on the next bind.
     */
    public static void collapseItem(BaseViewHolder holder) {

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        holder.itemView.setLayoutParams(params);
    }


    /**
     * Shows or hides the author header according to pageType. For page type 4 it hides the header
     * and sets the divider line's height to 1 dp on its existing params. Any exception is printed,
     * and the bind continues.
     */
    public final void updateTopUserLayout(BaseViewHolder holder) {
        try {
            if (4 != pageType) {
                holder.setVisible(R.id.ll_top_user_msg,true);

            } else {
                View view = holder.getView(R.id.view_divider_line);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = ScreenUtil.dip2px(1.0F);
                holder.setGone(R.id.ll_top_user_msg,true);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
