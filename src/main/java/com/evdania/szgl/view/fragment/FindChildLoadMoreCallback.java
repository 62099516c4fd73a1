package com.evdania.szgl.view.fragment;

import com.evdania.szgl.bean.find.FindListIndexBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.di.JsonCallback;

import unnamed.OkGoResponse;
import unnamed.ServerErrorException;

/**
 * A feed page requested without the loading dialog (every list but the recommended one, and each
 * refresh or load more). After a 4001 the request is sent again through DeferredAction kind 1.
 */
public class FindChildLoadMoreCallback extends JsonCallback<ResponseBean<FindListIndexBean>> {
    public final FindChildFragment fragment;
    public final boolean showLoading;

    public FindChildLoadMoreCallback(FindChildFragment fragment, boolean showLoading) {
        this.fragment = fragment;
        this.showLoading = showLoading;
    }

    @Override
    public void onSuccess(OkGoResponse<ResponseBean<FindListIndexBean>> response) {
        FindChildFragment.applyResponse(fragment, response);
    }

    @Override
    public void onError(OkGoResponse<ResponseBean<FindListIndexBean>> response) {
        try {
            if (4001 == ((ServerErrorException) response.error).response.getCode()) {
                //需要登录或者重新登录提示
                HttpRequests.memberAuth(new DeferredAction(1, this), fragment.getContext(), true);
            } else {
                super.onError(response);
            }
        } catch (Exception e) {
            super.onError(response);
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        //适用于页面第一次加载无数据提示以及下拉刷新无数据的情况
        fragment.refreshEmptyState();
    }
}
