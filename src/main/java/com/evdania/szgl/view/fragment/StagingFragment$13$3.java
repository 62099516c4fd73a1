package com.evdania.szgl.view.fragment;

import android.content.Context;
import android.content.Intent;

import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.bean.staging.ClockInBaseInfoBean;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.view.activity.staging.ClockInActivity;

import unnamed.Response2;

/**
 * Runs after location permission. It opens ClockInActivity with the clock-in info; with null data
 * nothing opens.
 */
class StagingFragment$13$3 extends DialogCallback<ResponseBean<ClockInBaseInfoBean>> {
    final LocationPermissionListener listener;

    public StagingFragment$13$3(LocationPermissionListener locationPermissionListener, Context context) {
        super(context);
        this.listener = locationPermissionListener;
    }

    @Override
    public void onFinish() {
        // Removes the permission explanation once the request ends, whether it succeeded or not.
        super.onFinish();
        StagingFragment.resetPermissionState(this.listener.fragment);
    }

    @Override
    public void onSuccess(Response2<ResponseBean<ClockInBaseInfoBean>> response2) {
        if (response2.body.getData() != null) {
            ClockInBaseInfoBean data = response2.body.getData();
            this.listener.fragment.startActivity(new Intent(this.listener.fragment.getActivity(), ClockInActivity.class).putExtra("ClockInBaseInfoBean", data));
        }
    }
}
