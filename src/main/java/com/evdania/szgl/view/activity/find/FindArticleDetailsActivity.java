/*
 * Shows an article detail page: it reads the post id, author id, copy URL and "showComment" flag
 * from the launching intent, covers the content with a skeleton placeholder, and requests the
 * article. A successful reply fills the header, HTML body, cover, follow button and like state.
 * The request's onFinish then loads the comment list. The comment load replaces the adapter data,
 * toggles the empty view and, while anchorsPending is set, records the article and comment
 * sections as scroll anchors. The public fields are read and written directly by the
 * comment-submit and like callbacks. On destroy the last loaded article bean is posted to a cache
 * entry.
 */
package com.evdania.szgl.view.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.find.FindArticleCommentAdapter;
import com.evdania.szgl.bean.find.ArticleCommentBean;
import com.evdania.szgl.bean.find.FindArticleDetailsBean;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityFindArticleDetailsBinding;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.util.ScreenUtil;
import com.evdania.szgl.util.SoftHideKeyBoardUtil;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.base.BaseNoTitleActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityClickListener;
import unnamed.ApiUrls;
import unnamed.ArticleWebChromeClient;
import unnamed.CommonUtils;
import unnamed.ConfigurableWebClient;
import unnamed.ImageJsInterface;
import unnamed.NoOpScrollListener;
import unnamed.OkGoResponse;
import unnamed.ScrollAnchorListener;
import unnamed.ShimmerPlaceholder;
import unnamed.SkeletonScreen;
import unnamed.UserSession;

public class FindArticleDetailsActivity extends BaseNoTitleActivity {

    public ActivityFindArticleDetailsBinding binding;
    public String postId;
    public String workId;
    public FindArticleCommentAdapter commentAdapter;
    /**
     * Handed to the adapter at construction; loadComments clears and refills the adapter's data
     * list rather than this field by name.
     */
    public final ArrayList<ArticleCommentBean> comments = new ArrayList<>();
    /**
     * Starts from the "showComment" intent extra, and the comment-submit callback sets it to true
     * after a successful comment.
     */
    public boolean showComment=false;
    public FindArticleDetailsBean articleBean;
    /**
     * After a comment load with anchorsPending set, index 0 holds the article section and index 1
     * the comment section; scrollToComments reads index 1.
     */
    public final ArrayList<View> scrollAnchors=new ArrayList<>();
    public String copyUrl="";
    /**
     * Both flags start true, so the first comment load builds the anchors; loadComments clears
     * anchorsPending, and a successful comment submit sets both back to true so the next load
     * rebuilds them.
     */
    public boolean scrollPending=true;
    public boolean anchorsPending=true;
    /**
     * Replaced on each article load with the image URLs that ComMethod.getImgStr extracts from the
     * raw content.
     */
    public ArrayList<String> imageUrls=new ArrayList<>();
    /**
     * LikeUpdateCallback sets this back to true in its onFinish.
     */
    public boolean likeAllowed=true;
    public static final int defaultOffset=0;

    public SkeletonScreen skeletonScreen;
    @Override
    public final boolean userDataBinding() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_find_article_details;
    }

    @Override
    public final void initView() {
        // Must run first, because every later step in initView goes through binding.
        binding=(ActivityFindArticleDetailsBinding)rootBinding;
        // The skeleton is laid over contentLayout with shimmer off, and loadArticle hides it once
        // article data arrives.
        ShimmerPlaceholder placeholder = new ShimmerPlaceholder(binding.contentLayout);
        placeholder.layoutRes = R.layout.skeleton_article_details;
        placeholder.shimmer = false;
        skeletonScreen = placeholder.build();
        SoftHideKeyBoardUtil.assistActivity(this);
        workId = getIntent().getStringExtra("work_id");
        binding.bottomLayout.setVisibility(View.VISIBLE);
        showComment=getIntent().getBooleanExtra("showComment",false);
        postId = getIntent().getStringExtra("post_id");
        copyUrl = getIntent().getStringExtra("copy_url");
        commentAdapter = new FindArticleCommentAdapter(comments, R.layout.rv_item_find_article_comment_layout);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(commentAdapter);
        // The list is still empty here, so the empty view starts shown until loadComments decides
        // otherwise.
        if (commentAdapter.getData().size() == 0) {
            binding.emptyView.show();
        } else {
            binding.emptyView.hide();
        }
        binding.rootLayout.setOnClickListener( new ActivityClickListener(this, 0));
        binding.commentIcon.setOnClickListener(new ActivityClickListener(this, 1));
        binding.commentInput.setOnEditorActionListener(new EditorActionHandler(this, 0));
        binding.commentLayout.setOnClickListener(new ActivityClickListener(this, 2));
        loadArticle();
        binding.followButton.setOnClickListener(new ActivityClickListener(this, 3));
    }

    @Override
    public final void initEvent() {
        binding.scrollView.setOnScrollChangeListener(new NoOpScrollListener());
    }

    /**
     * Posts id=postId; a non-null data payload is stored in articleBean and bound to the views,
     * and onFinish then triggers the comment load.
     */
    public final void loadArticle() {
        HashMap<String ,String> params=new HashMap<>();
        params.put("id",postId);
        HttpRequests.postWithParams(ApiUrls.build(new StringBuilder(), "/shop/api/ibi/article/show"),FindArticleDetailsActivity.this,params,new JsonCallback<ResponseBean<FindArticleDetailsBean>>(){
            @Override
            public void onSuccess(OkGoResponse response) {
                if (((ResponseBean) response.body).getData()!=null){
                    articleBean=(FindArticleDetailsBean) ((ResponseBean) response.body).getData();
                    if (articleBean.getForum_member() != null) {
                        GlideEngine.loadUrlImage(FindArticleDetailsActivity.this, articleBean.getForum_member().getHeadimgurl(), binding.avatarImage);
                        binding.nicknameText.setText(articleBean.getForum_member().getNickname());
                        binding.avatarImage.setOnClickListener(new ActivityClickListener(FindArticleDetailsActivity.this, 4));
                    }
                    // An empty or null department position hides the row entirely instead of
                    // showing blank text.
                    if (TextUtils.isEmpty(articleBean.getDepartment_position())){
                        binding.positionText.setVisibility(View.GONE);
                    }else{
                        binding.positionText.setVisibility(View.VISIBLE);
                        binding.positionText.setText(articleBean.getDepartment_position());
                    }
                    if (articleBean.getArticle_data() != null) {
                        binding.titleText.setText(articleBean.getArticle_data().getTitle());
                        binding.latestCommentText.setText("最新评论（" + articleBean.getArticle_data().getComments_count() + ")");
                        binding.commentCountText.setText(articleBean.getArticle_data().getComments_count());
                        binding.timeText.setText(articleBean.getArticle_data().getCreate_time());
                        binding.viewCountText.setText(articleBean.getArticle_data().getView_count());
                        String content=articleBean.getArticle_data().getContent();
                        // A shared style block is prepended so images, tables and videos take the
                        // full width, and images get rounded corners and small vertical margins;
                        // the result is loaded as UTF-8 text/html with no base URL.
                        if(!TextUtils.isEmpty(content)){
                            //为文章内容加上统一的样式
                            StringBuffer sb = new StringBuffer("<style type=\"text/css\"> " +
                                    "*{}img{ width: 100%; height: auto; display: block; padding:0;margin:0;margin-top: 5px;margin-bottom: 5px;border-radius:10px} " +
                                    "p{padding:0;margin:0;word-wrap:break-word;} " +
                                    "table{width: 100%} " +
                                    "video{width: 100%; height: auto;} " +
                                    "</style> ");
                            sb.append(content);
                            WebSettings settings = binding.webView.getSettings();
                            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                            binding.webView.setLayerType(View.LAYER_TYPE_NONE, null);
                            binding.webView.getSettings().setDomStorageEnabled(true);
                            //设置支持JS
                            binding.webView.getSettings().setJavaScriptEnabled(true);
                            binding.webView.getSettings().setBlockNetworkImage(false);
                            binding.webView.setVerticalScrollBarEnabled(false);
                            binding.webView.setHorizontalScrollBarEnabled(false);
                            binding.webView.getSettings().setLoadWithOverviewMode(true);

                            binding.webView.loadDataWithBaseURL(null, sb.toString(), "text/html", "UTF-8", null);
                            imageUrls.clear();
                            // URLs are taken from the raw content, without the prepended style
                            // block.
                            imageUrls = (ArrayList<String>) ComMethod.getImgStr(content);
                            binding.webView.setWebViewClient(new ConfigurableWebClient(0));
                            // Exposes the ImageJsInterface object to page scripts under the name
                            // "imagelistner".
                            binding.webView.addJavascriptInterface(new ImageJsInterface(FindArticleDetailsActivity.this), "imagelistner");
                            binding.webView.setWebChromeClient(new ArticleWebChromeClient(FindArticleDetailsActivity.this, 0));
                        }
                        if (TextUtils.isEmpty(articleBean.getArticle_data().getCover())) {
                            GlideEngine.loadImage(FindArticleDetailsActivity.this, R.mipmap.icon_poster_placeholder, binding.coverImage);
                        } else {
                            GlideEngine.loadUrlImage(FindArticleDetailsActivity.this, articleBean.getArticle_data().getCover(), binding.coverImage);
                        }
                        // The follow button shows only when workId is non-empty and differs from
                        // the session user id. For example, workId "12" for user "12" hides it,
                        // and the label reads 已关注 only when is_follow is "1".
                        if (!TextUtils.isEmpty(workId)) {
                            UserSession.getInstance();
                            if (!workId.equals(UserSession.getInstance().getUserId())) {
                                if ("1".equals(articleBean.getIs_follow())){
                                    binding.followButton.setText("已关注");
                                }else{
                                    binding.followButton.setText("关注");
                                }
                                binding.followButton.setVisibility(View.VISIBLE);
                            } else {
                                binding.followButton.setVisibility(View.GONE);
                            }
                        } else {
                            binding.followButton.setVisibility(View.GONE);
                        }
                        binding.likeCountText.setText(articleBean.getArticle_data().getLike_number());
                        // The liked flag counts as set only for "1" or "true"; any other value,
                        // including null, shows the un-liked icon.
                        if ("1".equals(articleBean.getArticle_data().isMember_is_like()) || "true".equals(articleBean.getArticle_data().isMember_is_like())) {
                            binding.likeIcon.setImageResource(R.mipmap.icon_like);
                        } else {
                            binding.likeIcon.setImageResource(R.mipmap.icon_un_like);
                        }
                        // Set on every successful load, so the like layout has no click handler
                        // until article data has arrived.
                        binding.likeLayout.setOnClickListener(new ClickHandler(FindArticleDetailsActivity.this, 4));

                    }
                    // Hidden only inside the non-null data branch, so a reply with no data leaves
                    // the placeholder showing.
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Placing the comment load in onFinish makes it run after the article request
                // ends, including when the reply carried no data.
                loadComments(FindArticleDetailsActivity.this);
                binding.bottomLayout.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Static and given the activity explicitly, which lets CommentSubmitCallback reload comments.
     * It posts article_id=postId; a null data payload leaves the previous list in place.
     */
    public static void loadComments(FindArticleDetailsActivity activity) {
        HashMap<String ,String> params=new HashMap<>();
        params.put("article_id",activity.postId);
        HttpRequests.postWithParams(ApiUrls.build(new StringBuilder(), "/shop/api/ibi/article/comment_list"),activity,params,new JsonCallback<ResponseBean<List<ArticleCommentBean>>>(){

            @Override
            public void onSuccess(OkGoResponse response) {
                if (((ResponseBean) response.body).getData()!=null){
                    activity.commentAdapter.getData().clear();
                    activity.commentAdapter.getData().addAll((Collection) ((ResponseBean) response.body).getData());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The empty view follows the adapter size after the load, whether or not the list
                // was replaced.
                if (activity.commentAdapter.getData().size() > 0) {
                    activity.binding.emptyView.hide();
                } else {
                    activity.binding.emptyView.show();
                }
                activity.commentAdapter.notifyDataSetChanged();
                // Clearing first keeps the list at exactly two entries, because the flag can be
                // set again after each comment submit.
                if (activity.anchorsPending){
                    activity.scrollAnchors.clear();

                    activity.scrollAnchors.add(activity.binding.articleSection);

                    activity.scrollAnchors.add(activity.binding.commentSection);
                    activity.anchorsPending=false;
                    // The global-layout listener is registered only while scrollPending is true.
                    if (activity.scrollPending){
                        activity.binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollAnchorListener(activity, 0));
                    }
                }
            }
        });
    }


    /** Does nothing before the first comment load has set the anchors. */
    public final void scrollToComments() {
        if (scrollAnchors.size() < 2) {
            return;
        }
        int[] scrollToPoint = new int[2];
        final int comments_idx = 1;
        scrollAnchors.get(comments_idx).getTop();
        scrollToPoint[0] = 0;
        // The target y is the comment section's top minus ScreenUtil.dip2px(50); for example, a
        // top of 1200 with a conversion of 150 scrolls to y 1050, and x stays 0.
        scrollToPoint[1] = scrollAnchors.get(comments_idx).getTop() - ScreenUtil.dip2px(50.0F);

        binding.scrollView.smoothScrollTo(scrollToPoint[0], scrollToPoint[1]);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 999 with RESULT_OK reloads, and that reload also refreshes comments
        // through loadArticle's onFinish.
        if (999==requestCode && resultCode== Activity.RESULT_OK){
            loadArticle();
        }
    }

    /**
     * Needs a loaded article with a non-empty member id; otherwise nothing is sent. On success the
     * whole article is reloaded, so the follow label comes from the server's is_follow rather than
     * a local toggle.
     */
    public final void followAuthor() {
        HashMap<String,String > params=new HashMap<>();
        if (articleBean!=null && !TextUtils.isEmpty(articleBean.getArticle_data().getMember_id())){
            params.put("focus_member_id",articleBean.getArticle_data().getMember_id());
            HttpRequests.postForm(ApiUrls.build(new StringBuilder(), "/shop/api/ibi/article/follow"), FindArticleDetailsActivity.this, params, new DialogCallback<BaseMessageBean>(FindArticleDetailsActivity.this){
                @Override
                public void onSuccess(OkGoResponse response) {
                  loadArticle();
                }
            });
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Posted only if an article was loaded, carrying any counts and like state the callbacks
        // changed in place.
        if (articleBean!=null) CommonUtils.getCacheEntry("update_find_list_article_data").post(articleBean);
    }
}
