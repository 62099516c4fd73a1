/*
 * Binds one profile-page post row, chosen by item type: a vote (type 1) with a nested option list,
 * an article (type 2) with title, abstract and cover, or an ordinary post (ORIGIN_TYPE) with a
 * three-column image grid or a video cover. Rows without usable data, and any other type, are
 * collapsed to zero height by hideItem, and convert undoes that on the next bind. Except for type
 * 4, every row then gets comment, view and like counts, the like icon, and author details with
 * either edit controls or a follow button.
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.util.ScreenUtil;
import com.evdania.szgl.util.glide.GlideEngine;

import unnamed.MultiRoleHandler;
import unnamed.GridSpacingDecoration;
import unnamed.PositionClickListener;
import unnamed.SessionStore;

//个人主页帖子列表适配器
public class PersonPostAllAdapter extends BaseMultiItemQuickAdapter<FindContentBean, BaseViewHolder> {

    /**
     * Item type of an ordinary first-level post, compared against getItemType() in convert.
     */
    public static final int ORIGIN_TYPE = 0;

    /**
     * Passes null to the base adapter, so it starts with an empty data list.
     */
    protected PersonPostAllAdapter() {
        super(null);
    }

    @Override
    public final void convert(BaseViewHolder helper, FindContentBean item) {
        // Row views are recycled, and hideItem leaves a height of 0 behind; restoring WRAP_CONTENT
        // here lets a recycled row show again, otherwise a row hidden once would stay invisible
        // for whatever post it binds next.
        ViewGroup.LayoutParams itemParams = helper.itemView.getLayoutParams();
        if (itemParams != null && itemParams.height == 0) {
            itemParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            helper.itemView.setLayoutParams(itemParams);
        }
        // The top user block is always hidden in this list; any exception from it is printed and
        // binding goes on.
        try{
            //头像,昵称,发布时间
            helper.setGone(R.id.ll_top_user_msg, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (1 == item.getItemType()) {
            //投票
            if (item.getVote_info() != null && item.getVote_info().getVote_options() != null && item.getVote_info().getVote_options().size() > 0) {
                RecyclerView imageRecyclerView = helper.getView(R.id.recyclerview_child);
                // The nested adapter gets the options, the total vote count, whether this user has
                // voted and the expiry time.
                FindVoteDetailsAdapter imageAdapter = new FindVoteDetailsAdapter(item.getVote_info().getVote_options(), item.getVote_info().getVote_number(), item.getVote_info().isMember_is_vote(), item.getVote_info().getExpires_time());
                imageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                imageRecyclerView.setAdapter(imageAdapter);

                helper.setText(R.id.tv_find_content_title, item.getVote_info().getTitle());
                //票选监听
                imageAdapter.setOnItemClickListener(new VoteOptionClickListener(this, item, imageAdapter, 1));
            } else {
                // Missing vote info or an empty option list collapses the row.
                hideItem(helper);
            }
        } else if (2 == item.getItemType()) {
            //文章
            if (item.getArticle_info() != null) {
                helper.setText(R.id.tv_find_content_title, item.getArticle_info().getTitle());
                if (TextUtils.isEmpty(item.getArticle_info().getContent())) {
                    helper.setGone(R.id.tv_find_content_abstract, true);
                } else {
                    helper.setVisible(R.id.tv_find_content_abstract, true);
                    helper.setText(R.id.tv_find_content_abstract, item.getArticle_info().getContent());
                }

                // The cover is requested even when empty; whether the poster layout shows depends
                // only on whether the cover URL is non-empty.
                GlideEngine.loadImageWithPlaceHolder(
                        getContext(), item.getArticle_info().getCover(),
                        (ImageView)helper.getView(R.id.iv_find_content_poster),
                        R.mipmap.icon_rectangle_placeholder, 20);
                if (!TextUtils.isEmpty(item.getArticle_info().getCover())) {
                    helper.setVisible(R.id.msl_poster_layout, true);
                } else {
                    helper.setGone(R.id.msl_poster_layout, true);
                }
            } else {
                hideItem(helper);
            }
        } else if (item.getItemType() == ORIGIN_TYPE) {
            //普通一级帖子

            //图片九宫格
            if (item.getPost_info() != null && (!TextUtils.isEmpty(item.getPost_info().getContent())
                    || !TextUtils.isEmpty(item.getPost_info().getVideo())
                    || (item.getPost_info().getImages() != null
                    && item.getPost_info().getImages().size() > 0))) {
                RecyclerView imageRecyclerView = helper.getView(R.id.recyclerview_image);
                imageRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                int spacing = ScreenUtil.dip2px(4);
                GridSpacingDecoration decoration = new GridSpacingDecoration(spacing);
                // Holders are reused, so the spacing decoration is added only on the first bind;
                // adding it every time would stack the gaps.
                if (imageRecyclerView.getItemDecorationCount() == 0) {
                    imageRecyclerView.addItemDecoration(decoration);
                }

                // The video block starts hidden and is shown only when there are no images and a
                // video URL exists, so images take precedence over video.
                helper.setGone(R.id.msl_video_layout, true);
                if (item.getPost_info().getImages() != null && item.getPost_info().getImages().size() > 0) {
                    //有图片
                    imageRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    //没有图片
                    imageRecyclerView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(item.getPost_info().getVideo())) {
                        //有视频则加载视频封面
                        helper.setVisible(R.id.msl_video_layout, true);
                        // Frame 0 of the video is decoded as a bitmap for the cover, with the
                        // rectangle placeholder for loading and errors, and corners rounded by 20
                        // pixels.
                        RequestOptions options = new RequestOptions().set(VideoDecoder.TARGET_FRAME, 0L);
                        options = options.placeholder(R.mipmap.icon_rectangle_placeholder).error(R.mipmap.icon_rectangle_placeholder);
                        Glide.with(getContext())
                                .asBitmap()
                                .load(item.getPost_info().getVideo())
                                .apply(options)
                                .transform(new RoundedCorners(20))
                                .into((ImageView) helper.getView(R.id.iv_find_video_poster));
                        helper.getView(R.id.msl_video_layout).setOnClickListener(new PositionClickListener(4, this, item));
                    }
                }
                // The grid adapter is set even when the grid is hidden, and it receives the image
                // list as is, which is null for a text-only post.
                FindNineShowImageAdapter imageAdapter = new FindNineShowImageAdapter(item.getPost_info().getImages());
                //图片监听
                imageAdapter.setOnItemClickListener(new MultiRoleHandler(this, item, false));
                imageRecyclerView.setAdapter(imageAdapter);

                // Text is shown only when non-empty; setGone with false makes it visible.
                if (!TextUtils.isEmpty(item.getPost_info().getContent())) {
                    helper.setGone(R.id.tv_find_content_abstract, false);
                    helper.setText(R.id.tv_find_content_abstract, item.getPost_info().getContent());
                } else {
                    helper.setGone(R.id.tv_find_content_abstract, true);
                }

            } else {
                hideItem(helper);
            }
        } else {
            // Unknown types collapse, including type 4, which also skips the block below.
            hideItem(helper);
        }

        //类型为4时不显示统计和用户信息
        if (4 != item.getItemType()){
            //评论数量
            helper.setText(R.id.tv_comment_number, TextUtils.isEmpty(item.getComment_number())?
                            "0": item.getComment_number());
            //浏览数量
            helper.setText(R.id.tv_view_number, TextUtils.isEmpty(item.getView_number())?
                    "0": item.getView_number());
            //点赞数量
            helper.setText(R.id.tv_like_number, TextUtils.isEmpty(item.getLike_number())?
                    "0": item.getLike_number());
            //当前用户是否点赞了
            if (item.isMember_is_like()) {
                helper.setImageResource(R.id.iv_like_icon, R.mipmap.icon_like);
            } else {
                helper.setImageResource(R.id.iv_like_icon, R.mipmap.icon_un_like);
            }
            //昵称,头像,部门,发帖时间
            if (item.getMember_data() != null) {
                helper.setText(R.id.tv_find_user_name, item.getMember_data().getNickname());
                helper.setText(R.id.tv_find_time, item.getCreated_at());
                //部门
                if (!TextUtils.isEmpty(item.getMember_data().getDepartment_position())) {
                    helper.setVisible(R.id.tv_find_user_dep, true);
                    helper.setText(R.id.tv_find_user_dep, item.getMember_data().getDepartment_position());
                } else {
                    helper.setGone(R.id.tv_find_user_dep, true);
                }

                //头像
                GlideEngine.loadUrlImage(getContext(), item.getMember_data().getHead_img_url(), (ImageView)helper.getView(R.id.iv_find_user_image));

                //关注状态
                if (!TextUtils.isEmpty(item.getMember_data().getWork_id())
                        && item.getMember_data().getWork_id().equals(SessionStore.q().getUserId())) {
                    //是自己
                    helper.getView(R.id.ll_show_edit).setVisibility(View.VISIBLE);
                    helper.getView(R.id.empty_three).setVisibility(View.VISIBLE);
                    helper.setGone(R.id.stv_find_attention, true);
                } else {
                    //不是自己
                    helper.getView(R.id.ll_show_edit).setVisibility(View.GONE);
                    helper.getView(R.id.empty_three).setVisibility(View.GONE);
                    helper.setVisible(R.id.stv_find_attention, true);

                    //是否关注了Ta
                    helper.setText(R.id.stv_find_attention, item.getMember_data().getIs_follow() ? "已关注" : "关注");
                    helper.setTextColor(R.id.stv_find_attention, Color.parseColor(item.getMember_data().getIs_follow() ? "#717171" : "#161A1D"));
                }
            }
        }
    }

    //高度设为0以隐藏条目
    public static void hideItem(BaseViewHolder helper) {
        // Width -1 is MATCH_PARENT; the zero height hides the row, and convert resets it to
        // WRAP_CONTENT when the holder is bound again.
        helper.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, 0));
    }
}
