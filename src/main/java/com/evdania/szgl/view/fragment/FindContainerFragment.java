/*
 * Builds the top-level discovery screen: a horizontal row of three tab titles over a ViewPager
 * with one child page per title. initView creates the titles, the title adapter and the click
 * listeners. initEvent reads titleAdapter, so it needs initView to have run, and it tears down any
 * earlier children before building new ones. The pages are two FindChildFragment feeds followed by
 * one FindFragment, and the pager's page listener receives this fragment.
 */
package com.evdania.szgl.view.fragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.find.FindTopTabTitleAdapter;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.bean.find.FindTopTabTitle;
import com.evdania.szgl.databinding.FragmentFindContainerBinding;
import com.evdania.szgl.view.base.BaseRxFragment;

import java.util.ArrayList;

import unnamed.FindContainerClickListener;
import unnamed.FindContainerPageListener;
import unnamed.MultiCallback;
import unnamed.TabPagerAdapter;

public class FindContainerFragment extends BaseRxFragment {
    public static final int defaultTab = 0;
    public FragmentFindContainerBinding binding;
    public LinearLayoutManager layoutManager;
    public TabPagerAdapter pagerAdapter;
    public FindTopTabTitleAdapter titleAdapter;
    /**
     * Index of the current tab. It starts at 0, which is the tab whose title is created with the
     * true flag.
     */
    public int selectedIndex = 0;
    /**
     * The number of titles sets how many pages initEvent builds.
     */
    public final ArrayList<FindTopTabTitle> tabTitles = new ArrayList<>();
    /**
     * Child pages in tab order; pagerAdapter holds this same list object.
     */
    public final ArrayList<BaseRxFragment> fragments = new ArrayList<>();

    @Override
    public final Boolean isUseDataBinding() {
        return Boolean.TRUE;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_find_container;
    }

    @Override
    public final void initView() {
        this.binding = (FragmentFindContainerBinding) super.binding;
        this.tabTitles.add(new FindTopTabTitle("发现", true));
        this.tabTitles.add(new FindTopTabTitle("论坛"));
        this.tabTitles.add(new FindTopTabTitle("圈子"));
        // One listener class serves four views, each with its own int: 0 for search, 2 for left, 3
        // for right, and 1 for the publish button set in initEvent.
        this.binding.searchLayout.setOnClickListener(new FindContainerClickListener(this,0));
        this.titleAdapter = new FindTopTabTitleAdapter(this.tabTitles, R.layout.rv_item_find_top_tab);
        this.titleAdapter.bigTitleMode = true;
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.binding.tabRecyclerView.setLayoutManager(this.layoutManager);
        this.binding.tabRecyclerView.setAdapter(this.titleAdapter);
        this.titleAdapter.setOnItemClickListener(new MultiCallback(10, this));
        this.binding.leftButton.setOnClickListener(new FindContainerClickListener(this, 2));
        this.binding.rightButton.setOnClickListener(new FindContainerClickListener(this, 3));
    }


    @Override
    public final void initEvent() {
        TabPagerAdapter tabPagerAdapter = this.pagerAdapter;
        // Earlier children are removed synchronously and the list cleared, so a repeated initEvent
        // does not stack duplicate pages.
        if (tabPagerAdapter != null) {
            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
            if (this.fragments.size() > 0) {
                for (BaseRxFragment childFragment : this.fragments) {
                    beginTransaction.remove(childFragment);
                }
                beginTransaction.commitNowAllowingStateLoss();
                this.fragments.clear();
                this.pagerAdapter.notifyDataSetChanged();
                this.pagerAdapter = null;
            }
        }
        // Index 0 gives a type-1 feed created with Integer.MAX_VALUE, index 1 a type-3 feed with
        // Integer.MIN_VALUE, and any later index a FindFragment. Three titles therefore yield
        // [feed, feed, FindFragment]. Both extreme values lie outside the 0-based indices that
        // FindCircleCallback passes to its own children.
        for (int i = 0; i < this.titleAdapter.getData().size(); i++) {
            if (i == 0) {
                FindTopCircleBean bean = new FindTopCircleBean();
                bean.setCircle_id("");
                bean.setType(1);
                FindChildFragment fragment = FindChildFragment.newInstance(Integer.MAX_VALUE, bean);
                this.fragments.add(fragment);
            } else if (1 == i) {
                FindTopCircleBean bean = new FindTopCircleBean();
                bean.setCircle_id("");
                bean.setType(3);
                FindChildFragment fragment = FindChildFragment.newInstance(Integer.MIN_VALUE, bean);
                this.fragments.add(fragment);
            } else {
                FindFragment findFragment = new FindFragment();
                this.fragments.add(findFragment);
            }
        }
        this.pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 1);
        this.pagerAdapter.fragments = new ArrayList<>();
        getChildFragmentManager().beginTransaction();
        // The list is passed by reference, so the teardown above clears the adapter's pages too.
        this.pagerAdapter.fragments = this.fragments;
        this.binding.viewPager.setAdapter(this.pagerAdapter);
        // A limit of 3 covers all three pages, so switching tabs does not destroy any of them.
        this.binding.viewPager.setOffscreenPageLimit(3);
        this.binding.viewPager.setOnPageChangeListener(new FindContainerPageListener(this));
        this.binding.publishButton.setOnClickListener(new FindContainerClickListener(this,1));
    }
}
