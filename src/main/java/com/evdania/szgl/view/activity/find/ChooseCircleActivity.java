/*
 * Lets the user pick a circle from two tabs, circles already joined and recommended circles, then
 * routes the choice according to intent extras. initView builds a horizontal tab strip over
 * parentBeans and one vertical list per tab. It then fires one request for the joined list and one
 * paged request for the recommended list. Each request's onFinish calls refreshCircleLists, which
 * shows only the list at selectedTab and picks the content or empty state. parentBeans, tabViews
 * and the two list adapters share index order, with 0 for joined and 1 for recommended, and the
 * listener classes receive this activity to act on that state.
 */
package com.evdania.szgl.view.activity.find;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.mine.RecommendCircleListAdapter;
import com.evdania.szgl.adapter.mine.RecommendLeftAdapter;
import com.evdania.szgl.bean.find.ChooseCircleParentBean;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.databinding.ActivityChooseCircleListBinding;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.view.base.BaseBindingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionHandler;
import unnamed.CircleChooserClickListener;
import unnamed.CircleChooserListener;
import unnamed.OkGoResponse;
import unnamed.StringUtils;

public class ChooseCircleActivity extends BaseBindingActivity {

    public ActivityChooseCircleListBinding binding;
    /**
     * Tab models in display order; each bean also carries the circle list for its tab, so index 0
     * feeds joinedAdapter and index 1 feeds recommendAdapter.
     */
    public final ArrayList<ChooseCircleParentBean> parentBeans = new ArrayList<>();
    /**
     * Holds the two list views in the same order as parentBeans, so refreshCircleLists can show
     * the one at selectedTab and hide the other.
     */
    public final ArrayList<RecyclerView> tabViews = new ArrayList<>();
    public RecommendLeftAdapter parentAdapter;
    public RecommendCircleListAdapter joinedAdapter;
    public RecommendCircleListAdapter recommendAdapter;

    public static final int JOINED_TAB_INDEX = 0;
    /**
     * Index into tabViews and parentBeans of the visible tab; 0 also switches off pull-to-refresh
     * and load-more in refreshCircleLists.
     */
    public int selectedTab = 0;
    /**
     * Page number sent with the recommended-circles request; a value of 1 makes
     * loadRecommendCircles replace the list instead of appending to it.
     */
    public int page = 1;
    /**
     * Chooses what onCircleChosen does: 0 opens the article editor, 1 the vote editor, and 2 or 3
     * return a result; it is 0 when the extra is missing.
     */
    public int selectedType;
    /**
     * When false, onCircleChosen does nothing, so a missing extra turns off every routing branch.
     */
    public boolean toPublishContent;
    /**
     * Set back to true by ChooseCircleJoinCallback.onFinish once a join request completes.
     */
    public boolean joinEnabled = true;

    @Override
    public final int getPersonLayoutId() {
        return R.layout.activity_choose_circle_list;
    }

    @Override
    public final void initView() {
        binding = (ActivityChooseCircleListBinding) rootBinding;
        if (getIntent() != null) {
            selectedType = getIntent().getIntExtra("selectedType", 0);
            toPublishContent = getIntent().getBooleanExtra("toPublishContent", false);
        }

        parentBeans.add(new ChooseCircleParentBean("我的加入"));
        parentBeans.add(new ChooseCircleParentBean("推荐圈子"));
        // Marks the first tab as selected to match selectedTab starting at 0.
        parentBeans.get(0).setSelected(true);

        // Added in the same order as parentBeans, so tab index i maps to list view i.
        tabViews.add(binding.rvJoined);
        tabViews.add(binding.rvRecommend);

        binding.viewTitleLeft.setOnClickListener(new CircleChooserClickListener(this, 0));
        binding.viewTitleRight.setOnClickListener(new CircleChooserClickListener(this, 1));

        parentAdapter = new RecommendLeftAdapter(parentBeans, R.layout.rv_item_circle_left_parent);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvParent.setLayoutManager(manager);
        binding.rvParent.setAdapter(parentAdapter);
        parentAdapter.setOnItemClickListener(new CircleChooserListener(this));

        // The joined adapter is built on the first parent bean's list; the join_lists response is
        // appended to that same bean's list below before the adapter is notified.
        joinedAdapter = new RecommendCircleListAdapter(parentBeans.get(JOINED_TAB_INDEX).getCircleList(), 2);
        binding.rvJoined.setLayoutManager(new LinearLayoutManager(this));
        binding.rvJoined.setAdapter(joinedAdapter);
        joinedAdapter.addChildClickViewIds(R.id.stv_circle_join);
        joinedAdapter.setOnItemChildClickListener(new CircleChooserListener(this));

        recommendAdapter = new RecommendCircleListAdapter(parentBeans.get(1).getCircleList(), 1);
        binding.rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.addChildClickViewIds(R.id.stv_circle_join);
        recommendAdapter.setOnItemChildClickListener(new CircleJoinClickListener(this));

        // 请求加入圈子列表数据
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", "10");
        HttpRequests.post(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/circle/join_lists"), this, new DialogCallback<ResponseBean<List<FindTopCircleBean>>>(this) {
            @Override
            public void onSuccess(OkGoResponse<ResponseBean<List<FindTopCircleBean>>> response) {
                // A null data field leaves the joined list untouched; the status view is still
                // updated from onFinish.
                if (null != response.body.getData()) {
                    parentBeans.get(JOINED_TAB_INDEX).getCircleList().addAll(response.body.getData());
                    joinedAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs whether or not data arrived, so the empty-state message appears when
                // nothing has been joined.
                refreshCircleLists();
            }
        });

        // Recommended circles load alongside the joined list; both callbacks end in
        // refreshCircleLists, so whichever finishes last sets the final view state.
        loadRecommendCircles();

        binding.refreshLayout.setOnRefreshListener(new ActionHandler(3, this));
        binding.refreshLayout.setOnLoadMoreListener(new CircleChooserListener(this));
    }

    /**
     * Requests one page of 10 recommended circles for the current page value and merges them into
     * the second tab's list.
     */
    public final void loadRecommendCircles() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", "10");
        HttpRequests.postWithParams(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/circle/lists"), this, params, new DialogCallback<ResponseBean<List<FindTopCircleBean>>>(ChooseCircleActivity.this) {
            @Override
            public void onSuccess(OkGoResponse<ResponseBean<List<FindTopCircleBean>>> response) {
                if (null != response.body.getData()) {
                    // Page 1 is a fresh load, so both the bean's list and the adapter's data are
                    // emptied before the new items are added.
                    if (1 == page) {
                        parentBeans.get(1).getCircleList().clear();
                        recommendAdapter.getData().clear();
                    }
                    // Page size is 10: a page of 1 to 9 items marks the end of data, a full page
                    // of 10 re-enables load-more, and an empty page leaves the footer state as it
                    // was.
                    if (response.body.getData().size() > 0) {
                        if (response.body.getData().size() < 10) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.setNoMoreData(false);
                        }
                    }
                    parentBeans.get(1).getCircleList().addAll(response.body.getData());
                    recommendAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Both finish calls run whichever gesture started the request, so any refresh or
                // load-more indicator stops.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                refreshCircleLists();
            }
        });
    }

    /**
     * Enables both gestures first and disables them again only for the joined tab, so switching
     * from tab 0 to tab 1 restores refresh and load-more. With selectedTab 1, rvRecommend is
     * visible, rvJoined is gone, and the empty text shows only if recommendAdapter holds no items.
     */
    public final void refreshCircleLists() {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        for (int i = 0; i < tabViews.size(); i++) {
            if (i == selectedTab) {
                tabViews.get(i).setVisibility(View.VISIBLE);
            } else {
                tabViews.get(i).setVisibility(View.GONE);
            }
        }
        if (selectedTab == 0) {
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
            if (joinedAdapter.getData().size() > 0) {
                binding.statusView.showContent();
            } else {
                binding.statusView.showEmpty("您暂未加入圈子，快去加入吧~");
            }
        } else {
            if (recommendAdapter.getData().size() > 0) {
                binding.statusView.showContent();
            } else {
                binding.statusView.showEmpty("暂无推荐数据");
            }
        }
    }

    /**
     * Acts only when toPublishContent is set. For selectedType 0 or 1 it opens an editor and
     * closes this screen. For 2 or 3 it returns circle_id and circle_name with RESULT_OK. Any
     * other type leaves the screen open.
     */
    public final void onCircleChosen(FindTopCircleBean bean) {
        if (toPublishContent) {
            if (selectedType == 0) {
                EditCircleArticleActivity.start(this, bean.getCircle_id(), bean.getName(), "");
                finish();
            } else if (1 == selectedType) {
                String circleId = bean.getCircle_id();
                String name = bean.getName();
                Intent intent = new Intent(this, EditVoteActivity.class);
                intent.putExtra("circle_id", circleId);
                intent.putExtra("circle_name", name);
                startActivity(intent);
                finish();
            } else if (2 == selectedType || 3 == selectedType) {
                Intent intent = new Intent();
                intent.putExtra("circle_id", bean.getCircle_id());
                intent.putExtra("circle_name", bean.getName());
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

}
