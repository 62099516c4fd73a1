package com.evdania.szgl.view.fragment;

import android.util.Log;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.Response2;

/**
 * Outcome of a request whose result is not used: errors are ignored and success is only logged.
 */
class StagingFragment$12 extends JsonCallback<BaseMessageBean> {
    final StagingFragment fragment;

    public StagingFragment$12(StagingFragment stagingFragment) {
        fragment = stagingFragment;
    }

    @Override
    public void onError(Response2<BaseMessageBean> response2) {
    }

    @Override
    public void onSuccess(Response2<BaseMessageBean> response2) {
        Log.d("TAG", "onSuccess: logsSuccess");
    }
}
