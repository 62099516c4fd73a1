package com.evdania.szgl.view.fragment;

import android.content.Context;

import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.bean.staging.ShopLoginCode;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.view.activity.WebActivity;

import unnamed.Response2;

/**
 * Fetches a login code, then opens the website with it.
 */
class StagingFragment$20 extends DialogCallback<ResponseBean<ShopLoginCode>> {
    final String name;
    final String url;
    final StagingFragment fragment;

    public StagingFragment$20(StagingFragment stagingFragment, Context context, String str, String str2) {
        super(context);
        fragment = stagingFragment;
        url = str;
        name = str2;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Reopens the gate whether or not a code was returned.
        fragment.loginCodeEnabled = true;
    }

    @Override
    public void onSuccess(Response2<ResponseBean<ShopLoginCode>> response2) {
        if (response2.body.getData() != null) {
            // The code is appended with "?code=": url "/home" with code "abc" gives
            // "/home?code=abc". With null data nothing opens.
            String str = url + "?code=" + response2.body.getData().getLogin_code();
            WebActivity.startWithUrlAndTitle(fragment.getContext(), str, name);
        }
    }
}
