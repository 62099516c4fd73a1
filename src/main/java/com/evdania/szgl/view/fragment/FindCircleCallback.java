/*
 * Handles the circle-list response that FindFragment.loadCircles requests, then rebuilds that
 * fragment's circle row and child pager through its public fields. onSuccess replaces the
 * adapter's list only when the server returns a non-empty list. onError starts member auth on code
 * 4001, so the load is repeated afterwards. onFinish adds the fixed entries, resets the selection
 * to the first entry and recreates one FindChildFragment per entry that is not the create entry.
 */
package com.evdania.szgl.view.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentTransaction;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.FindPageChangeListener;
import unnamed.OkGoResponse;
import unnamed.ServerErrorException;
import unnamed.TabPagerAdapter;

class FindCircleCallback extends DialogCallback<ResponseBean<List<FindTopCircleBean>>> {
    /**
     * The fragment whose circleAdapter, fragments, pagerAdapter, selectedIndex and skeletonScreen
     * these callbacks read and replace.
     */
    final FindFragment fragment;

    public FindCircleCallback(FindFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(OkGoResponse response) {
        // Null or empty data leaves the previous list in place, so onFinish rebuilds from the last
        // circles that loaded.
        if (((ResponseBean) response.body).getData() != null && ((List) ((ResponseBean) response.body).getData()).size() > 0) {
            this.fragment.circleAdapter.getData().clear();
            this.fragment.circleAdapter.getData().addAll((Collection) ((ResponseBean) response.body).getData());
            // Each new entry starts unselected; onFinish later marks entry 0 as selected.
            for (int i = 0; i < this.fragment.circleAdapter.getData().size(); i++) {
                this.fragment.circleAdapter.getData().get(i).setSelector(false);
            }
        }
    }

    @Override
    public void onError(OkGoResponse response) {
        try {
            // The cast throws for any error that is not a ServerErrorException, and the catch
            // sends that case to the default handling too. A 4001 code hands this callback to
            // member auth inside a kind-4 DeferredAction, whose success calls loadCircles again.
            if (4001 == ((ServerErrorException) response.error).response.getCode()) {
                HttpRequests.memberAuth(new DeferredAction(4, this), fragment.getContext(), true);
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
        // A reload that failed or came back empty keeps the items of the last load: their fixed
        // entries go first, so they are never doubled.
        this.fragment.circleAdapter.getData().removeIf(bean -> 5 == bean.getType() || 6 == bean.getType());
        // With circles the list becomes [All, circles..., Create]; for example, 3 circles give 5
        // entries. With none, only All is added, so get(0) below always has an entry.
        if (this.fragment.circleAdapter.getData().size() > 0) {
            this.fragment.circleAdapter.getData().add(0, FindFragment.createAllCircleBean(this.fragment));
            FindTopCircleBean createBean = new FindTopCircleBean(false);
            createBean.setName("创建圈子");
            createBean.setType(5);
            createBean.setCircle_id("");
            createBean.setIcon(R.mipmap.ic_find_add_btn);
            this.fragment.circleAdapter.getData().add(createBean);
        } else {
            this.fragment.circleAdapter.getData().add(FindFragment.createAllCircleBean(this.fragment));
        }
        this.fragment.selectedIndex = 0;
        for (int i = 0; i < this.fragment.circleAdapter.getData().size(); i++) {
            this.fragment.circleAdapter.getData().get(i).setSelector(false);
        }
        this.fragment.circleAdapter.getData().get(0).setSelector(true);
        ArrayList<FindChildFragment> arrayList = this.fragment.fragments;
        // Old children are removed synchronously before the shared list is cleared and refilled,
        // so the new adapter never meets stale fragments. If the list is already empty, the old
        // adapter stays until it is replaced below.
        if (this.fragment.pagerAdapter != null) {
            FragmentTransaction beginTransaction = this.fragment.getChildFragmentManager().beginTransaction();
            if (arrayList.size() > 0) {
                for (FindChildFragment findChildFragment : arrayList) {
                    beginTransaction.remove(findChildFragment);
                }
                beginTransaction.commitNowAllowingStateLoss();
                arrayList.clear();
                this.fragment.pagerAdapter.notifyDataSetChanged();
                this.fragment.pagerAdapter = null;
            }
        }
        // Every entry except type 5 gets a child, built with its adapter index. For example, [All,
        // A, B, Create] gives children for indices 0, 1 and 2, so page i matches circle i as long
        // as Create stays last.
        for (int i = 0; i < this.fragment.circleAdapter.getData().size(); i++) {
            if (5 != this.fragment.circleAdapter.getData().get(i).getType()) {
                FindChildFragment fragment = FindChildFragment.newInstance(i, this.fragment.circleAdapter.getData().get(i));
                    arrayList.add(fragment);
            }
        }

        this.fragment.pagerAdapter = new TabPagerAdapter(this.fragment.getChildFragmentManager(), 2);
        this.fragment.pagerAdapter.fragments = new ArrayList<>();
        this.fragment.getChildFragmentManager().beginTransaction();
        // The adapter takes the same list object as fragment.fragments, so the next teardown
        // removes exactly these pages.
        this.fragment.pagerAdapter.fragments = arrayList;
        this.fragment.binding.circlePager.setAdapter(this.fragment.pagerAdapter);
        this.fragment.binding.circlePager.setOffscreenPageLimit(3);
        this.fragment.binding.circlePager.setOnPageChangeListener(new FindPageChangeListener(this.fragment));
        this.fragment.circleAdapter.notifyDataSetChanged();
        // The placeholder is hidden only after the pager is rebuilt, and this happens on every
        // finish.
        if (this.fragment.skeletonScreen != null) {
            this.fragment.skeletonScreen.hide();
        }
    }
}
