/*
 * Handles an update-check response: non-null data goes to MainActivity.checkUpdate with true, and
 * null data shows an "already the latest version" toast. The host activity must be a MainActivity;
 * a failed cast or an exception from checkUpdate is caught and printed.
 */
package com.evdania.szgl.view.fragment;

import com.evdania.szgl.bean.UpdateBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.JsonCallback;
import com.evdania.szgl.view.activity.MainActivity;

import unnamed.OkGoResponse;
import unnamed.ToastUtils;

class MineUpdateCallback extends JsonCallback<ResponseBean<UpdateBean>> {
    final MineFragment fragment;

    public MineUpdateCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(OkGoResponse response) {
        if (((ResponseBean) response.body).getData() != null) {
            try {
                ((MainActivity) this.fragment.getActivity()).checkUpdate((UpdateBean) ((ResponseBean) response.body).getData(), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.show("已是最新版本！");
        }
    }
}
