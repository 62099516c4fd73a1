/*
 * Shows one tab of the discovery feed: a paged list of posts and articles loaded from the
 * home/index endpoint and filtered by the type and circle carried in the FindTopCircleBean given
 * to newInstance. initView reads the arguments, builds the adapter and starts the first request.
 * requestHomeData picks the request fields and callback, and applyResponse and applyPageData merge
 * each page into the adapter data, while refreshEmptyState switches between list and empty view.
 * For circle tabs, requestCircleDetails fills circleInfo and the circle header, whose join button
 * leads to joinOrQuitCircle. Seven event-bus keys observed in initEvent let other screens push
 * updates into this list.
 */
package com.evdania.szgl.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;
import com.evdania.szgl.adapter.find.FindAllListAdapter;
import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.bean.find.FindListIndexBean;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.FragmentMyFindBinding;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.activity.find.FindArticleDetailsActivity;
import com.evdania.szgl.view.activity.find.FindPostInfoDetailsActivity;
import com.evdania.szgl.view.base.BaseRxFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ConfigReader;
import unnamed.FindChildClickListener;
import unnamed.CommonUtils;
import unnamed.FindEventObserver;
import unnamed.FindRefreshListener;
import unnamed.JoinQuitClickListener;
import unnamed.PathBuilder;
import unnamed.OkGoResponse;
import unnamed.ServerErrorException;
import unnamed.ToastUtils;

/**
 * 发现信息显示
 */
@SuppressLint("NotifyDataSetChanged")
public class FindChildFragment extends BaseRxFragment {
    public static final int NO_TYPE = 0;

    /**
     * The "index" and "topCircleBean" arguments set here are read back by key in initView, so the
     * keys must stay in step with those reads.
     */
    public static FindChildFragment newInstance(int currentItem, FindTopCircleBean findTopCircleBean) {
        FindChildFragment findChildFragment = new FindChildFragment();
        Bundle b = new Bundle();
        b.putInt("index", currentItem);
        b.putSerializable("topCircleBean", findTopCircleBean);
        findChildFragment.setArguments(b);
        return findChildFragment;
    }

    /**
     * Cast from the base class binding in initView; every view access in this class goes through
     * this field.
     */
    public FragmentMyFindBinding binding;
    public FindAllListAdapter adapter;
    public FindTopCircleBean topCircleBean;
    /**
     * Filled only by a successful circle details request; stays null for non-circle tabs, and a
     * later failed request keeps the earlier value.
     */
    public FindTopCircleBean circleInfo;
    public int index = 0;
    /**
     * Page number sent to the server; when it is 1, applyPageData replaces the adapter data
     * instead of appending, and refreshEmptyState may insert the divider.
     */
    public int page = 1;
    /**
     * Set to true by requestHomeData for type 6 and for circle lists, and never set back to false
     * in this class.
     */
    public boolean hasHeader = false;

    /**
     * Lets only one like request start at a time; likeContent sets it to false when it posts and
     * this class never sets it back.
     */
    public boolean likeEnabled = true;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_find;
    }

    @Override
    public final Boolean isUseDataBinding() {
        return true;
    }

    @Override
    public final void initEvent() {
        // Each key is observed with this fragment as owner and a distinct integer tag from 0 to 6,
        // so one observer class serves all seven events.
        CommonUtils.getCacheEntry("find_update_circle_list").observe(this, new FindEventObserver(this, 0));
        CommonUtils.getCacheEntry("update_find_list_like_number").observe(this, new FindEventObserver(this, 1));
        CommonUtils.getCacheEntry("update_find_list_post_info_data").observe(this, new FindEventObserver(this, 2));
        CommonUtils.getCacheEntry("update_find_list_article_data").observe(this, new FindEventObserver(this, 3));
        CommonUtils.getCacheEntry("refresh_main_selected_index").observe(this, new FindEventObserver(this, 4));
        CommonUtils.getCacheEntry("update_find_list_attention_status").observe(this, new FindEventObserver(this, 5));
        // joinOrQuitCircle posts to this same key, so a join or quit from this tab also reaches
        // the tag-6 observer here.
        CommonUtils.getCacheEntry("update_circle_data").observe(this, new FindEventObserver(this, 6));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void initView() {
        // Must run first, since the lines below and all later methods use the typed binding field.
        binding = (FragmentMyFindBinding) super.binding;
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);  //取消局部刷新动画
        // A zero change duration, together with the line above, makes in-place item updates such
        // as like counts redraw without animation.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);

        // The circle header stays hidden until requestCircleDetails receives data and makes it
        // visible in its onFinish.
        binding.itemBinding.llCircleInfo.setVisibility(View.GONE);

        //基础信息初始化
        topCircleBean = (FindTopCircleBean) getArguments().getSerializable("topCircleBean");

        index = getArguments().getInt("index");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FindAllListAdapter(new ArrayList<>());
        adapter.isSearch = false;
        adapter.keyword = "";
        // pageType defaults to 1 when no bean was passed; otherwise it mirrors the bean's type.
        adapter.pageType = 1;
        if (topCircleBean != null) {
            adapter.pageType = topCircleBean.getType();
        }
        binding.recyclerView.setAdapter(adapter);

        // Taps on these child views reach the listener set on adapter as its child-click listener below.
        adapter.addChildClickViewIds(R.id.ll_show_edit, R.id.ll_show_share,
            R.id.ll_show_comment, R.id.ll_find_bottom_dian_zan,
            R.id.stv_find_attention, R.id.ll_show_like, R.id.iv_find_user_image);

        // The same listener class handles child clicks here, row clicks and load-more below, each
        // instance holding this fragment.
        adapter.setOnItemChildClickListener(new FindChildClickListener(this));

        //设置状态设置
        binding.statusView.showContent();

        adapter.setOnItemClickListener(new FindChildClickListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new FindChildClickListener(this));
        // The refresh listener is built with the tag 6 and this fragment.
        binding.refreshLayout.setOnRefreshListener(new FindRefreshListener(6, this));

        // The first load asks for a loading view, but requestHomeData keeps it only for type 1; it
        // also dereferences topCircleBean without a null check, so the "topCircleBean" argument
        // must be present.
        requestHomeData(true);
    }

    public final void requestHomeData(boolean isShowLoading) {
        String url = PathBuilder.build(new StringBuilder(), "/shop/api/ibi/home/index");
        HashMap<String, String> fieldMap = new HashMap<>();
        // Tab type maps to the "type" field: 1, 3 and 4 are sent as they are (4 may add
        // check_member_id), 6 is sent as "0" with hasHeader set, and any other type is a circle
        // list sent as "2". For example, a type 6 tab on page 1 sends type=0, page=1, limit=10 and
        // uses the load-more callback.
        if (1 == topCircleBean.getType()) {
            fieldMap.put("type", "1");
        } else {
            if (3 == topCircleBean.getType()) {
                fieldMap.put("type", "3");
            } else if (4 == topCircleBean.getType()) {
                fieldMap.put("type", "4");
                if (topCircleBean.isFromUserDetails()) {
                    //从个人详情进入时只查看该作者
                    fieldMap.put("check_member_id", topCircleBean.getCheck_member_id());
                }
            } else if (6 == topCircleBean.getType()) {
                hasHeader = true;
                fieldMap.put("type", "0");
            } else {
                //圈子列表，有圈子id时同时请求圈子详情
                if (TextUtils.isEmpty(topCircleBean.getCircle_id())) {
                    fieldMap.put("check_circle_id", topCircleBean.getCircle_id());
                } else {
                    // Circle details are requested only when circle_id is non-empty, but
                    // check_circle_id is put into the fields in both branches.
                    requestCircleDetails();
                    fieldMap.put("check_circle_id", topCircleBean.getCircle_id());
                }
                fieldMap.put("type", "2");
                hasHeader = true;
            }
            //只有推荐列表显示加载框
            isShowLoading = false;
        }

        // The limit is fixed at 10; when the server returns no pagination, applyPageData treats a
        // page shorter than 10 as the last one.
        fieldMap.put("page", String.valueOf(page));
        fieldMap.put("limit", String.valueOf(10));

        // Only a type 1 tab called with true gets the refresh callback; every other call uses the
        // load-more callback, and both receive the final isShowLoading value.
        if (isShowLoading) {
            //注意泛型一定要一致
            HttpRequests.postWithParams(url, this, fieldMap, new FindChildRefreshCallback(this, isShowLoading));
        } else {
            HttpRequests.postWithParams(url, this, fieldMap, new FindChildLoadMoreCallback(this, isShowLoading));
        }
    }

    /** Hands a home/index answer that holds a list to applyPageData. */
    public static void applyResponse(FindChildFragment fragment, OkGoResponse<ResponseBean<FindListIndexBean>> response) {
        //处理下数据
        if (response.data.getData() != null && response.data.getData().getList() != null) {
            // Pagination may be null and is passed on unchanged; an answer whose data or list is
            // null never reaches applyPageData, so the adapter data is left as it was.
            FindListIndexBean.paginationBean paginationBean = response.data.getData().getPagination() == null ? null : response.data.getData().getPagination();
            List<FindContentBean> findContentBeans = response.data.getData().getList();
            applyPageData(fragment, paginationBean, findContentBeans);
        }
    }

    public static void applyPageData(FindChildFragment fragment, FindListIndexBean.paginationBean paginationBean, List<FindContentBean> findContentBeans) {
        // Page 1 replaces the list, so a pull-to-refresh does not duplicate rows; later pages are
        // appended to what is already there.
        if (1 == fragment.page) {
            //这里需要清空数据
            fragment.adapter.getData().clear();
        }
        fragment.adapter.getData().addAll(findContentBeans);
        // With pagination, the page is compared with total_pages: on page 2 of 3 loading more
        // stays allowed, and on page 3 of 3 the footer switches to no more data.
        if (paginationBean != null) {
            if (fragment.page < paginationBean.getTotal_pages()) {
                fragment.binding.refreshLayout.setNoMoreData(false);
            } else {
                //数据加载完毕，没有更多数据
                fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
            return;
        }
        // Without pagination the page size decides: 7 items ends loading, and 10 items allows
        // another page. An empty page leaves the footer state untouched.
        if (findContentBeans.size() > 0) {
            if (findContentBeans.size() < 10) {
                fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                fragment.binding.refreshLayout.setNoMoreData(false);
            }
        }
    }

    public final void refreshEmptyState() {
        // Stops whichever refresh header or load-more footer animation is running, before the list
        // or empty view is chosen.
        binding.refreshLayout.closeHeaderOrFooter();
        if (adapter.getData().size() > 0) {
            //如果数据大于0 状态页和分隔条目(如果有)的显示需要做相应的处理
            binding.statusView.showContent();
            // When hasHeader is set, a divider bean is inserted at index 0 when the first page
            // arrives. From then on, adapter positions include it.
            if (hasHeader && page == 1) {
                //顶部插入分隔条目
                FindContentBean bean = new FindContentBean();
                bean.setData_type("3");//分隔条目类型
                adapter.getData().add(0, bean);
            }
            // The list header view is shown only while there is data and is hidden with the empty
            // state below.
            binding.itemBinding.vListHeader.setVisibility(View.VISIBLE);
        } else {
            //状态页的显示需要做相应的处理,和按钮
            if (circleInfo != null) {
                // The empty text depends on join status only when circle details have loaded;
                // requestCircleDetails sets the same two texts if its answer arrives after the
                // list.
                if (circleInfo.isIs_join()) {
                    binding.statusView.showEmpty("暂无内容，快去发布吧~");
                } else {
                    binding.statusView.showEmpty("您还未加入此圈子，快加入查看吧");
                }
            } else {
                binding.statusView.showEmpty("暂无内容，快去发布吧~");
            }
            binding.itemBinding.vListHeader.setVisibility(View.GONE);
        }
        // A full notify is used because rows may have been cleared, appended and a divider
        // inserted at index 0 in one pass.
        adapter.notifyDataSetChanged();
    }

    //点赞或取消点赞
    public final void likeContent(int position, String data_type) {
        // Taps that arrive while an earlier like request is pending are ignored.
        if (!likeEnabled) {
            return;
        }
        HashMap<String, String> fieldMap = new HashMap<>();
        String url;
        // data_type "2" is an article and goes to like_store with article_id; any other value goes
        // to the post like endpoint with post_id. position indexes adapter data directly, which
        // includes the divider at index 0 when one was inserted.
        if ("2".equals(data_type)) {
            url = PathBuilder.build(new StringBuilder(), "/shop/api/ibi/article/like_store");
            fieldMap.put("article_id", adapter.getData().get(position).getId());
        } else {
            url = PathBuilder.build(new StringBuilder(), "/shop/api/ibi/post/like");
            fieldMap.put("post_id", adapter.getData().get(position).getId());
        }
        // Cleared before the request is sent; the callback receives data_type and position so it
        // can update that row.
        likeEnabled = false;
        HttpRequests.postForm(url, this, fieldMap, new FindChildLikeCallback(this, data_type, position));
    }

    //关注 圈子关注作者
    public final void followAuthor(String author_id, int position, ShapeTextView view) {
        // Sends the author id as focus_member_id; the callback gets the id, row position and the
        // follow button view so it can update them.
        HashMap<String, String> fieldMap = ConfigReader.mapOf("focus_member_id", author_id);
        HttpRequests.postForm(PathBuilder.build(new StringBuilder(), "/shop/api/ibi/article/follow"), this, fieldMap, new FindChildFollowCallback(this, author_id, position, view));
    }

    //跳转文章详情 1 帖子 2 文章
    public final void openContentDetail(FindContentBean findContentBean, boolean openComment) {
        // Item type 2 opens the article screen and types 1 or 0 open the post screen, with
        // identical extras; any other type starts nothing. getMember_data() is dereferenced, so
        // these items need member data.
        if (2 == findContentBean.getItemType()) {
            //是文章
            Intent i_find_article_details = new Intent(getActivity(), FindArticleDetailsActivity.class);
            i_find_article_details.putExtra("work_id", findContentBean.getMember_data().getWork_id());//使用work_id来查看
            i_find_article_details.putExtra("copy_url", findContentBean.getCopy_url());
            i_find_article_details.putExtra("post_id", findContentBean.getId());
            i_find_article_details.putExtra("showComment", openComment);
            startActivity(i_find_article_details);
        } else if (1 == findContentBean.getItemType() || 0 == findContentBean.getItemType()) {
            Intent i_find_article_details = new Intent(getActivity(), FindPostInfoDetailsActivity.class);
            i_find_article_details.putExtra("work_id", findContentBean.getMember_data().getWork_id());//使用work_id来查看
            i_find_article_details.putExtra("copy_url", findContentBean.getCopy_url());
            i_find_article_details.putExtra("post_id", findContentBean.getId());
            i_find_article_details.putExtra("showComment", openComment);
            startActivity(i_find_article_details);
        }
    }

    //圈子加入或者退出
    public final void joinOrQuitCircle(boolean joinAction) {
        // Without a circle id nothing is sent and the join button stays as it is.
        if (!TextUtils.isEmpty(topCircleBean.getCircle_id())) {
            HashMap<String, String> fieldMap = new HashMap<>();
            fieldMap.put("circle_id", topCircleBean.getCircle_id());
            // Disabled so repeated taps cannot send overlapping requests; onFinish turns it back
            // on whether the request succeeds or fails.
            binding.itemBinding.tvJoin.setEnabled(false);
            //注意泛型一定要一致
            String url = joinAction ? PathBuilder.build(new StringBuilder(), "/shop/api/ibi/circle/join") :
                PathBuilder.build(new StringBuilder(), "/shop/api/ibi/circle/quit");
            HttpRequests.postForm(url, this, fieldMap, new JsonCallback<BaseMessageBean>() {
                @Override
                public void onSuccess(OkGoResponse<BaseMessageBean> response) {
                    // After the server message is shown, the circle id is posted on
                    // "update_circle_data", a key this fragment also observes in initEvent.
                    ToastUtils.show(response.data.getMsg());
                    //通知更新圈子信息
                    CommonUtils.getCacheEntry("update_circle_data").post(topCircleBean.getCircle_id());
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    binding.itemBinding.tvJoin.setEnabled(true);
                }
            });
        }
    }

    //查看圈子详情
    public void requestCircleDetails() {
        // A missing bean or an empty circle id both hide the header and skip the request.
        if (topCircleBean == null) {
            binding.itemBinding.llCircleInfo.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(topCircleBean.getCircle_id())) {
            binding.itemBinding.llCircleInfo.setVisibility(View.GONE);
            return;
        }
        HashMap<String, String> fieldMap = new HashMap<>();
        fieldMap.put("circle_id", topCircleBean.getCircle_id());
        //注意泛型一定要一致
        HttpRequests.postWithParams(PathBuilder.build(new StringBuilder(), "/shop/api/ibi/circle/details"), this, fieldMap, new JsonCallback<ResponseBean<FindTopCircleBean>>() {
            @Override
            public void onSuccess(OkGoResponse<ResponseBean<FindTopCircleBean>> response) {
                // circleInfo is replaced only when data is present, so an empty answer keeps any
                // earlier value.
                if (response.data.getData() != null) {
                    circleInfo = response.data.getData();
                }
            }

            @Override
            public void onError(OkGoResponse<ResponseBean<FindTopCircleBean>> response) {
                try {
                    // The code comes from casting the error to ServerErrorException. A failed cast
                    // or a null response lands in the catch block and falls back to the default
                    // handling. 4004 posts an empty string on "refresh_main_find_top", and 4001 is
                    // swallowed.
                    int statusCode = ((ServerErrorException) response.error).response.getCode();
                    if (4004 == statusCode) {
                        CommonUtils.getCacheEntry("refresh_main_find_top").post("");
                    } else if (4001 == statusCode) {
                        //登录失效时不做处理
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or error, so the header is built from whatever circleInfo
                // holds at that point, which may come from an earlier request.
                if (circleInfo != null) {
                    //首先显示布局
                    GlideEngine.loadUrlImage(getContext(), circleInfo.getCover(), binding.itemBinding.ivCircleCover);
                    GlideEngine.loadUrlImage(getContext(), circleInfo.getAvatar(), binding.itemBinding.ivCircleAvatar);
                    //更新背景色
                    try {
                        // An invalid or null color string is caught, leaving the previous
                        // background.
                        binding.itemBinding.stvCircleBg.setMSolid(Color.parseColor(circleInfo.getSubject_color()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    //其他文本信息
                    binding.itemBinding.tvCircleName.setText(circleInfo.getName());
                    binding.itemBinding.tvMemberCount.setText("成员数" + circleInfo.getCircle_member_count());
                    binding.itemBinding.tvIntroduction.setText(circleInfo.getIntroduction());

                    //设置加入状态
                    if (circleInfo.isIs_join()) {
                        //已加入
                        binding.itemBinding.tvJoin.setText("退出");
                        // A joined user sees "退出" with tag 0, and anyone else sees "加入" with tag
                        // 1, so the same button serves both actions.
                        binding.itemBinding.tvJoin.setOnClickListener(new JoinQuitClickListener(FindChildFragment.this, 0));
                    } else {
                        //未加入
                        binding.itemBinding.tvJoin.setText("加入");
                        binding.itemBinding.tvJoin.setOnClickListener(new JoinQuitClickListener(FindChildFragment.this, 1));
                    }

                    binding.itemBinding.llCircleInfo.setVisibility(View.VISIBLE);

                    // Details may arrive after an empty list was already shown, so the empty text
                    // is chosen again here now that join status is known.
                    if (adapter.getData().size() == 0) {
                        if (circleInfo.isIs_join()) {
                            //已经加入
                            binding.statusView.showEmpty("暂无内容，快去发布吧~");
                        } else {
                            //没有加入
                            binding.statusView.showEmpty("您还未加入此圈子，快加入查看吧");
                        }
                    }
                }
            }
        });
    }

}
