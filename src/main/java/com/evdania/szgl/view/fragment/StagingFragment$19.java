package com.evdania.szgl.view.fragment;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.Response2;

/**
 * onFinish reopens the drag-save gate after success or error; errors are ignored.
 */
class StagingFragment$19 extends JsonCallback<BaseMessageBean> {
    final StagingFragment fragment;

    public StagingFragment$19(StagingFragment stagingFragment) {
        fragment = stagingFragment;
    }

    @Override
    public void onError(Response2<BaseMessageBean> response2) {
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.dragSaveEnabled = true;
    }

    @Override
    public void onSuccess(Response2<BaseMessageBean> response2) {
    }
}
