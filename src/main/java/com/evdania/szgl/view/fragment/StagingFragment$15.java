package com.evdania.szgl.view.fragment;

import android.content.Intent;
import android.util.Log;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.view.activity.login.PcConfirmLoginActivity;

import unnamed.Response2;

class StagingFragment$15 extends JsonCallback<BaseMessageBean> {
    final String code;
    final StagingFragment fragment;

    public StagingFragment$15(StagingFragment stagingFragment, String str) {
        this.fragment = stagingFragment;
        this.code = str;
    }

    /**
     * Opens the confirmation screen, passing the verified scan code.
     */
    @Override
    public void onSuccess(Response2<BaseMessageBean> response2) {
        Log.d("TAG", "onSuccess: logsSuccess");
        Intent intent = new Intent(this.fragment.getActivity(), PcConfirmLoginActivity.class);
        intent.putExtra("code", this.code);
        this.fragment.startActivity(intent);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Allows scanning again after success or failure.
        this.fragment.scanInProgress = true;
    }
}
