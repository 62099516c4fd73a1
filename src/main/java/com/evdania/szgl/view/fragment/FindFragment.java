/*
 * Shows the circle row and a pager of per-circle feeds inside the container's third tab. initView
 * builds the skeleton placeholder and an empty circle adapter, then calls loadCircles.
 * FindCircleCallback fills the adapter, rebuilds fragments and pagerAdapter, and hides the
 * skeleton through this class's public fields. initEvent ties two cache entries to
 * FindEventObserver instances, one for each code.
 */
package com.evdania.szgl.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.find.FindTopCircleAdapter;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.databinding.FragmentFindBinding;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.view.base.BaseRxFragment;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CommonUtils;
import unnamed.FindEventObserver;
import unnamed.MultiCallback;
import unnamed.SkeletonScreen;
import unnamed.ShimmerPlaceholder;
import unnamed.StringUtils;
import unnamed.TabPagerAdapter;

public class FindFragment extends BaseRxFragment {
    public static final int defaultValue =0;
    /**
     * After a load the list reads [All, circles..., Create], or only [All] when no circles
     * arrived.
     */
    public FindTopCircleAdapter circleAdapter;
    public LinearLayoutManager layoutManager;
    public FragmentFindBinding binding;
    public SkeletonScreen skeletonScreen;
    /**
     * Replaced with a new adapter on every circle load.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * Reset to 0 by every circle load.
     */
    public int selectedIndex = 0;
    /**
     * Holds one child for each non-create circle entry, and the pager adapter holds this same list
     * object.
     */
    public final ArrayList<FindChildFragment> fragments = new ArrayList<>();

    @Override
    public final Boolean isUseDataBinding() {
        return Boolean.TRUE;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_find;
    }


    @Override
    public final void initEvent() {
        CommonUtils.getCacheEntry("refresh_main_selected_index").observe(this, new FindEventObserver(this, 0));
        CommonUtils.getCacheEntry("refresh_main_find_top").observe(this, new FindEventObserver(this, 1));
    }

    @Override
    public final void initView() {
        this.binding = (FragmentFindBinding) super.binding;
        ShimmerPlaceholder placeholder = new ShimmerPlaceholder(this.binding.addressLayout);
        placeholder.layoutRes = R.layout.skeleton_fragment_find;
        placeholder.shimmer = false;
        // FindCircleCallback.onFinish hides this placeholder once the pager is built.
        this.skeletonScreen = placeholder.build();
        this.circleAdapter = new FindTopCircleAdapter(new ArrayList<>(), R.layout.rv_item_find_top_circle);
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.binding.recyclerView.setLayoutManager(this.layoutManager);
        this.binding.recyclerView.setAdapter(this.circleAdapter);
        this.circleAdapter.setOnItemClickListener(new MultiCallback(11, this));
        // The load starts only after circleAdapter exists, because the callback writes into that
        // adapter's list.
        loadCircles();
    }
    public final void loadCircles() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Asks for page 1 with a limit of 1000, so all circles come back in one request with no
        // paging.
        hashMap.put("page", "1");
        hashMap.put("limit", "1000");
        HttpRequests.postWithParams(StringUtils.buildUrl(new StringBuilder(), "/shop/api/ibi/circle/lists"), this, hashMap, new FindCircleCallback(this, getActivity()));//发现页面顶部圈子
    }
    /**
     * Returns a fresh type-6 "All" entry on each call, so each rebuild of the list gets its own
     * object.
     */
    public static FindTopCircleBean createAllCircleBean(FindFragment fragment) {
        FindTopCircleBean findTopCircleBean = new FindTopCircleBean(true);
        findTopCircleBean.setName("全部");
        findTopCircleBean.setType(6);
        findTopCircleBean.setCircle_id("");
        findTopCircleBean.setIcon(R.mipmap.ic_find_circle);
        return findTopCircleBean;
    }
}
