package com.evdania.szgl.view.fragment;

import com.evdania.szgl.bean.find.FindListIndexBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;

import unnamed.OkGoResponse;
import unnamed.ServerErrorException;

/**
 * A feed page requested with the loading dialog (the recommended list). After a 4001 the request
 * is sent again through DeferredAction kind 0 once the member is authorised.
 */
public class FindChildRefreshCallback extends DialogCallback<ResponseBean<FindListIndexBean>> {
    public final FindChildFragment fragment;
    public final boolean showLoading;

    public FindChildRefreshCallback(FindChildFragment fragment, boolean showLoading) {
        super(fragment.getActivity());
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
            // A non-server failure fails this cast and lands in the catch, which falls
            // back to the default error handling, so only a server 4001 leads to the
            // login prompt.
            if (4001 == ((ServerErrorException) response.error).response.getCode()) {
                //需要登录或者重新登录提示
                HttpRequests.memberAuth(new DeferredAction(0, this), fragment.getContext(), true);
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
