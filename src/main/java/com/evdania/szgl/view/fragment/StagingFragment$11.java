package com.evdania.szgl.view.fragment;

import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.bean.staging.StagingIconBean;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.util.ComMethod;

import java.util.List;

import unnamed.Response2;

/**
 * Resolves icon codes. Type 1 updates the app grid; any other type updates the menu grid.
 */
class StagingFragment$11 extends JsonCallback<ResponseBean<List<StagingIconBean>>> {
    final int type;
    final StagingFragment fragment;

    public StagingFragment$11(StagingFragment host, int i) {
        this.fragment = host;
        this.type = i;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Stops the pull-to-refresh spinner whether or not the lookup succeeded.
        if (fragment.binding.refreshLayout.isRefreshing()) {
            fragment.binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onSuccess(Response2<ResponseBean<List<StagingIconBean>>> response2) {
        if (response2.body.getData() != null) {
            // Any exception is printed and swallowed. Items already updated keep their new icon,
            // but the adapter is not notified.
            try {
                int i = 0;
                if (1 == this.type) {
                    int size = fragment.appAdapter.items.size();
                    while (i < size) {
                        fragment.appAdapter.items.get(i).setIcon(ComMethod.getAppIconByUniqueCode(fragment.appAdapter.items.get(i).getIcon(), response2.body.getData()));
                        i++;
                    }
                    fragment.appAdapter.notifyDataSetChanged();
                    return;
                }
                int size2 = fragment.menuAdapter.getData().size();
                while (i < size2) {
                    fragment.menuAdapter.getData().get(i).setIcon(ComMethod.getAppIconByUniqueCode(fragment.menuAdapter.getData().get(i).getIcon(), response2.body.getData()));
                    i++;
                }
                fragment.menuAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
