/*
 * After a circle is saved from CreateCircleActivity, shows the server's message, posts an empty
 * event on refresh_main_find_top and closes the screen; onFinish sets submitEnabled back to true.
 */
package com.evdania.szgl.view.activity.find;

import android.content.Context;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.DialogCallback;

import unnamed.CommonUtils;
import unnamed.OkGoResponse;
import unnamed.ToastUtils;

class CircleSaveCallback extends DialogCallback<BaseMessageBean> {
        final CreateCircleActivity activity;

        public CircleSaveCallback(CreateCircleActivity activity, Context context) {
            super(context);
            this.activity = activity;
        }

        @Override
        public void onSuccess(OkGoResponse<BaseMessageBean> response) {
            ToastUtils.show(response.body.getMsg());
            CommonUtils.getCacheEntry("refresh_main_find_top").post("");
            activity.finish();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            activity.submitEnabled = true;
        }
    }
