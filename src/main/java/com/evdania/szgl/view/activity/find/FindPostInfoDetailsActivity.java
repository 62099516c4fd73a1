/*
 * Shows one post's detail screen: an author header with a follow button, the text body, either an
 * image or video block rendered in a WebView or a vote list, like and view counts, and a paged
 * comment list. initView reads the post id, member id and copy URL from the intent, builds the
 * comment adapter, wires the listeners and calls loadPostDetail. That request's onFinish calls
 * loadComments whether or not data arrived, so every detail reload also refetches the current
 * comment page. This includes reloads after a follow, after a result from another screen, or from
 * RefreshPostCallback. LikeCallback reads postDetails and binding and resets likeEnabled. When the
 * screen is destroyed, the last loaded details are posted to a cache entry.
 */
package com.evdania.szgl.view.activity.find;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.find.FindCommentAdapter;
import com.evdania.szgl.adapter.find.FindVoteDetailsAdapter;
import com.evdania.szgl.bean.find.FindPostInfoCommentListBean;
import com.evdania.szgl.bean.find.FindPostInfoDetails;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityFindPostInfoDetailsBinding;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.util.ScreenUtil;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityClickListener;
import unnamed.ArticleWebChromeClient;
import unnamed.CommonUtils;
import unnamed.ConfigurableWebClient;
import unnamed.HtmlUtils;
import unnamed.ImageJsInterface;
import unnamed.MultiCallback;
import unnamed.ScrollAnchorListener;
import unnamed.OkGoResponse;
import unnamed.ShimmerPlaceholder;
import unnamed.SkeletonScreen;
import unnamed.StringUtils;
import unnamed.SessionStore;

public class FindPostInfoDetailsActivity extends BaseNoTitleActivity {

    /**
     * Hidden only when a detail response carries data; if none ever does, the placeholder stays
     * over the content.
     */
    public SkeletonScreen skeleton;
    public ActivityFindPostInfoDetailsBinding binding;
    /**
     * Backing list given to the comment adapter; loadComments changes it through
     * commentAdapter.getData() and then notifies the adapter.
     */
    public final ArrayList commentList = new ArrayList();
    /**
     * Filled once, on the first finished comment load, with the post header at index 0 and the
     * comment header at index 1; scrollToComments needs both entries.
     */
    public final ArrayList anchorViews = new ArrayList();
    public FindPostInfoDetails postDetails;
    public FindCommentAdapter commentAdapter;
    /**
     * Overwritten in initView by the intent extras, so these hold null rather than "" when the
     * extra is absent.
     */
    public String copyUrl = "";
    public String workId = "";
    /**
     * Page sent to the comment list request; page 1 replaces the adapter data, any other page
     * appends to it.
     */
    public int page = 1;
    public boolean showComment;
    public boolean scrollOnLayout = true;
    public String postId;
    /**
     * True until the first comment request finishes, so the anchors are set and the layout
     * listener added only once per screen.
     */
    public boolean firstPage = true;
    /**
     * LikeCallback sets this back to true when a like request finishes.
     */
    public boolean likeEnabled = true;
    /**
     * Replaced by the post's own image list each time an image post is rendered.
     */
    public ArrayList imageList = new ArrayList<String>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_find_post_info_details;
    }

    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final void initView() {
        binding = (ActivityFindPostInfoDetailsBinding) rootBinding;

        // Placeholder laid over llRoot from the skeleton layout, with the shimmer animation turned
        // off.
        ShimmerPlaceholder placeholder = new ShimmerPlaceholder(binding.llRoot);
        placeholder.layoutRes = R.layout.skeleton_post_info_details;
        placeholder.shimmer = false;
        skeleton = placeholder.build();

        workId = getIntent().getStringExtra("work_id");
        showComment = getIntent().getBooleanExtra("showComment", false);
        postId = getIntent().getStringExtra("post_id");
        copyUrl = getIntent().getStringExtra("copy_url");

        commentAdapter = new FindCommentAdapter(commentList, R.layout.rv_item_find_details_comment_layout);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        binding.rvComment.setAdapter(commentAdapter);

        // The adapter starts out empty, so the empty view is shown until the first comment
        // response fills the list.
        if (commentAdapter.getData().size() == 0) {
            binding.emptyView.show();
        } else {
            binding.emptyView.hide();
        }

        binding.llBottom.setOnClickListener(new ActivityClickListener(this, 1));
        binding.llComment.setOnClickListener(new ActivityClickListener(this, 2));
        binding.etComment.setOnEditorActionListener(new EditorActionHandler(this ,1));

        // Pull-to-refresh is off; only the load-more gesture is enabled, and MultiCallback handles
        // it.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new MultiCallback(12, this));

        binding.tvSend.setOnClickListener(new ActivityClickListener(this, 3));
        // Starts the detail request; the first comment page follows from that request's onFinish.
        loadPostDetail();
        binding.tvFollow.setOnClickListener(new ActivityClickListener(this, 4));
    }

    @Override
    public final void initEvent() {

    }

    public static final int defaultValue = 0x0;

    /**
     * Sends the follow request only when the loaded details name a member id; otherwise nothing
     * happens. On success, the details are reloaded so the follow label matches the server.
     */
    public final void followMember() {
        HashMap<String, String> params = new HashMap<>();
        if (postDetails != null && postDetails.getMember_info() != null && !TextUtils.isEmpty(postDetails.getMember_info().getMember_id())) {
            params.put("focus_member_id", postDetails.getMember_info().getMember_id());
            HttpRequests.postForm(StringUtils.buildPath(new StringBuilder(), "/shop/api/ibi/article/follow"), this, params, new DialogCallback<BaseMessageBean>(FindPostInfoDetailsActivity.this) {
                @Override
                public void onSuccess(OkGoResponse<BaseMessageBean> response) {
                    loadPostDetail();
                }
            });
        }
    }

    /**
     * Requests page `page` of this post's comments, 10 per page.
     */
    public final void loadComments() {
        HashMap<String, String> params = new HashMap<>();
        params.put("post_id", postId);
        params.put("page", String.valueOf(page));
        params.put("limit", String.valueOf(10));
        HttpRequests.postWithParams(StringUtils.buildPath(new StringBuilder(), "/shop/api/ibi/post/comment/list"), this, params, new JsonCallback<ResponseBean<FindPostInfoCommentListBean>>() {
            @Override
            public void onFinish() {
                // onFinish runs after success and after failure, so the refresh footer is always
                // released and the empty view follows the current adapter data.
                super.onFinish();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (commentAdapter.getData().size() > 0) {
                    binding.emptyView.hide();
                } else {
                    binding.emptyView.show();
                }

                commentAdapter.notifyDataSetChanged();
                List anchors = anchorViews;
                // The anchors and the layout listener are set up only after the first page
                // finishes, when the header views are laid out with the comment list.
                if (firstPage) {
                    anchors.clear();
                    anchors.add(binding.llPostHeader);
                    anchors.add(binding.llCommentHeader);
                    firstPage = false;

                    if (scrollOnLayout) {
                        // The listener is attached to the view tree so it fires on a later layout
                        // pass, once the anchor views have real positions.
                        binding.llBottom.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollAnchorListener(FindPostInfoDetailsActivity.this, 1));
                    }
                }
            }

            @Override
            public void onSuccess(OkGoResponse<ResponseBean<FindPostInfoCommentListBean>> response) {
                if (response.body.getData() != null) {
                    binding.llContent.setVisibility(View.VISIBLE);
                    // Page 1 replaces the list, so a reload after a follow does not duplicate the
                    // comments.
                    if (1 == page) {
                        commentAdapter.getData().clear();
                    }
                    commentAdapter.getData().addAll(response.body.getData().getList());
                    if (response.body.getData().getPagination() != null) {
                        // With pagination, more data is allowed while page < total_pages: page 2
                        // of 3 keeps load-more open, and page 3 of 3 closes it.
                        if (page < response.body.getData().getPagination().getTotal_pages()) {
                            binding.refreshLayout.setNoMoreData(false);
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else if (response.body.getData().getList().size() > 0) {
                        if (response.body.getData().getList().size() < 10) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.setNoMoreData(false);
                        }
                    }
                }
            }
        });
    }

    public final void loadPostDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("post_id", postId);
        HttpRequests.postWithParams(StringUtils.buildPath(new StringBuilder(), "/shop/api/ibi/post/show"), this, params, new JsonCallback<ResponseBean<FindPostInfoDetails>>() {
            @Override
            public void onSuccess(OkGoResponse<ResponseBean<FindPostInfoDetails>> response) {
                // If data is null, the screen is not updated and the skeleton stays, but onFinish
                // still loads the comments.
                if (response.body.getData() != null) {
                    postDetails = response.body.getData();
                    binding.llContent.setVisibility(View.VISIBLE);
                    if (postDetails.getMember_info() != null) {
                        GlideEngine.loadUrlImage(FindPostInfoDetailsActivity.this, postDetails.getMember_info().getHeadimgurl(), binding.ivAvatar);
                        binding.ivAvatar.setOnClickListener(new ActivityClickListener(FindPostInfoDetailsActivity.this, 0));

                        binding.tvNickname.setText(postDetails.getMember_info().getNickname());

                        if (TextUtils.isEmpty(postDetails.getMember_info().getDepartment_position())) {
                            binding.tvPosition.setVisibility(View.GONE);
                        } else {
                            binding.tvPosition.setVisibility(View.VISIBLE);
                            binding.tvPosition.setText(postDetails.getMember_info().getDepartment_position());
                        }
                        // The follow button is hidden when workId is empty or equals the signed-in
                        // user's id.
                        if (TextUtils.isEmpty(workId) || workId.equals(SessionStore.current().getUserId())) {
                            binding.tvFollow.setVisibility(View.GONE);
                        } else {
                            // The label is chosen from the member's is_follow flag.
                            if (postDetails.getMember_info().isIs_follow()) {
                                binding.tvFollow.setText("已关注");
                            } else {
                                binding.tvFollow.setText("关注");
                            }
                            binding.tvFollow.setVisibility(View.VISIBLE);
                        }
                    }

                    // Hidden first so that vote posts never show it; for the "0" form it is made
                    // visible again further down, even when there is no media to load.
                    binding.webView.setVisibility(View.GONE);
                    if (postDetails.getPost_info() != null) {
                        binding.tvCreatedAt.setText(postDetails.getPost_info().getCreated_at());
                        // If HTML parsing throws, the rest of the post still renders, and
                        // tvContent keeps whatever text it already had.
                        try {
                            binding.tvContent.setText(HtmlUtils.fromHtml(postDetails.getPost_info().getContent()));
                            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The body view is collapsed when the parsed text is empty.
                        if (TextUtils.isEmpty(binding.tvContent.getText().toString())) {
                            binding.tvContent.setVisibility(View.GONE);
                        } else {
                            binding.tvContent.setVisibility(View.VISIBLE);
                        }

                        binding.tvLatestComment.setText("最新评论（" + postDetails.getPost_info().getComment_number() + ")");
                        binding.tvCommentNumber.setText(postDetails.getPost_info().getComment_number());
                        binding.tvViewNumber.setText(postDetails.getPost_info().getView_number());
                        binding.tvLikeNumber.setText(postDetails.getPost_info().getLike_number());
                        if (postDetails.getPost_info().isMember_is_like()) {
                            binding.ivLike.setImageResource(R.mipmap.icon_like);
                        } else {
                            binding.ivLike.setImageResource(R.mipmap.icon_un_like);
                        }
                        binding.llLike.setOnClickListener(new ClickHandler(FindPostInfoDetailsActivity.this ,5));

                        // Only the "0" form renders media in the WebView; every other value is
                        // treated as a vote post.
                        if ("0".equals(postDetails.getPost_info().getPost_form())) {
                            binding.rvVote.setVisibility(View.GONE);
                            String content = "";

                            // Images take precedence over video. A post with two image URLs yields
                            // two img tags, and video is used only when there are no images.
                            if (postDetails.getPost_info().getImages() != null && postDetails.getPost_info().getImages().size() > 0) {
                                List<String> strings = postDetails.getPost_info().getImages();
                                StringBuffer tempContent = new StringBuffer();
                                for (String str : strings) {
                                    // htmlEncode escapes quotes and other markup characters so
                                    // that each URL stays inside its src attribute.
                                    tempContent.append("<img src=\"").append(TextUtils.htmlEncode(str)).append("\">");
                                }
                                content = tempContent.toString();
                            } else if (!TextUtils.isEmpty(postDetails.getPost_info().getVideo())) {
                                String video = postDetails.getPost_info().getVideo();
                                content = new StringBuffer("<video controls=\"true\">").append("<source src=\"").append(TextUtils.htmlEncode(video)).append("\"></video>").toString();
                            }

                            if (!TextUtils.isEmpty(content)) {
                                StringBuffer mainContentBuffer = new StringBuffer();
                                // A stylesheet is put in front of the media so that images and
                                // video fill the width, with rounded images and small vertical
                                // gaps.
                                mainContentBuffer.append("<style type=\"text/css\"> *{}").append("img{ width: 100%; height: auto; display: block; padding:0;").append("margin:0;margin-top: 5px;margin-bottom: 5px;border-radius:10px} p{padding:0;margin:0;word-wrap:break-word;} table{width: 100%} video{width: 100%; height: auto;} </style> ").append(content);
                                WebSettings settings = binding.webView.getSettings();

                                settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                                binding.webView.setLayerType(View.LAYER_TYPE_NONE, null);
                                //允许加载js
                                binding.webView.getSettings().setDomStorageEnabled(true);
                                binding.webView.getSettings().setJavaScriptEnabled(true);
                                binding.webView.getSettings().setBlockNetworkImage(false);
                                binding.webView.setVerticalScrollBarEnabled(false);
                                binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
                                binding.webView.setHorizontalScrollBarEnabled(false);
                                binding.webView.getSettings().setLoadWithOverviewMode(true);
                                // The markup is loaded as a data string with a null base URL, not
                                // fetched from the network.
                                binding.webView.loadDataWithBaseURL(null, mainContentBuffer.toString(), "text/html", "UTF-8", null);

                                if (imageList != null) {
                                    imageList.clear();
                                }
                                // The old list is cleared before this swap, so any other holder of
                                // that old list sees it empty.
                                imageList = (ArrayList) (postDetails.getPost_info().getImages());

                                binding.webView.setWebViewClient(new ConfigurableWebClient(1));
                                // Exposed to page scripts under the name imagelistner.
                                binding.webView.addJavascriptInterface(new ImageJsInterface(FindPostInfoDetailsActivity.this), "imagelistner");
                                binding.webView.setWebChromeClient(new ArticleWebChromeClient(FindPostInfoDetailsActivity.this, 1));
                            }
                            binding.webView.setVisibility(View.VISIBLE);
                        } else {
                            // 投票贴
                            FindVoteDetailsAdapter voteInfoAdapter = new FindVoteDetailsAdapter(postDetails.getPost_info().getVote_options(), postDetails.getPost_info().getVote_number(), postDetails.getPost_info().isMember_is_vote(), postDetails.getPost_info().getExpires_time());
                            voteInfoAdapter.useMemberVote = true;
                            binding.rvVote.setLayoutManager(new LinearLayoutManager(FindPostInfoDetailsActivity.this));
                            binding.rvVote.setAdapter(voteInfoAdapter);
                            voteInfoAdapter.notifyDataSetChanged();

                            voteInfoAdapter.setOnItemClickListener(new VoteItemClickListener(FindPostInfoDetailsActivity.this ,voteInfoAdapter));
                        }
                    }
                    // Runs only for a response with data, so a failed or empty response leaves the
                    // placeholder in place.
                    if (skeleton != null) {
                        skeleton.hide();
                    }
                }
            }

            @Override
            public void onFinish() {
                // Runs after any outcome, so the comments load even when the detail request fails.
                super.onFinish();
                // 获取评论
                loadComments();
            }
        });
    }

    /**
     * Does nothing before the first comment page has filled anchorViews. It scrolls so the comment
     * header sits 50dp below the top.
     */
    public final void scrollToComments() {
        final List anchors = anchorViews;
        if (anchors.size() < 2) {
            return;
        }
        ((View) anchors.get(1)).getTop();
        int targetY = ((View) anchors.get(1)).getTop();
        // For example, with the comment header's top at 1200px and 50dp converting to 100px, the
        // view scrolls to y 1100.
        final int y = targetY - ScreenUtil.dip2px(50.0F);
        binding.scrollView.smoothScrollTo(0, y);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 999 reloads the details, and with them the
        // comments.
        if (999 == requestCode) {
            if (resultCode == RESULT_OK) {
                loadPostDetail();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 刷新父组件数据
        if (postDetails != null) {
            // Nothing is posted if no detail response with data arrived before the screen closed.
            CommonUtils.getCacheEntry("update_find_list_post_info_data").post(postDetails);
        }
    }

}
