package com.evdania.szgl.view.fragment;

import android.view.View;

import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.bean.staging.StagingAppBean;
import com.evdania.szgl.di.JsonCallback;

import java.util.List;

import unnamed.Response2;

/**
 * Loads the menu grid. onSuccess fills the data; onFinish sets visibility, starts the icon lookup
 * and hides the skeleton.
 */
class StagingFragment$10 extends JsonCallback<ResponseBean<List<StagingAppBean>>> {
    final StagingFragment fragment;

    public StagingFragment$10(StagingFragment host) {
        this.fragment = host;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // An empty menu hides only the title and keeps the list visible. A non-empty menu also
        // triggers the icon lookup with mode 2.
        if (fragment.menuAdapter.getData().size() == 0) {
            fragment.binding.tvMenuTitle.setVisibility(View.GONE);
            fragment.binding.rvMenu.setVisibility(View.VISIBLE);
        } else {
            fragment.binding.tvMenuTitle.setVisibility(View.VISIBLE);
            fragment.binding.rvMenu.setVisibility(View.VISIBLE);
            StagingFragment.loadAppIcons(fragment, 2);
        }
        fragment.menuAdapter.notifyDataSetChanged();
        if (fragment.loadingDialog != null) {
            fragment.loadingDialog.hide();
        }
    }

    @Override
    public void onSuccess(Response2<ResponseBean<List<StagingAppBean>>> response2) {
        List<StagingAppBean> list;
        if (response2.body.getData() != null && response2.body.getData().size() != 0) {
            list = fragment.menuAdapter.getData();
            // The list is replaced only when the item count changes. A response of the same size
            // keeps the old items; a null or empty response keeps them too.
            if (list == null || list.size() != response2.body.getData().size()) {
                fragment.menuAdapter.getData().clear();
                fragment.menuAdapter.getData().addAll(response2.body.getData());
            }
        }
    }
}
