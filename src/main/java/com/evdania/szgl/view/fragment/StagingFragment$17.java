package com.evdania.szgl.view.fragment;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.JsonCallback;

import unnamed.Response2;

/**
 * Result of a log report. Errors are ignored, and onFinish reopens logReportEnabled.
 */
class StagingFragment$17 extends JsonCallback<BaseMessageBean> {
    final StagingFragment fragment;

    public StagingFragment$17(StagingFragment stagingFragment) {
        fragment = stagingFragment;
    }

    @Override
    public void onError(Response2<BaseMessageBean> response2) {
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.logReportEnabled = true;
    }

    @Override
    public void onSuccess(Response2<BaseMessageBean> response2) {
    }
}
