package com.evdania.szgl.view.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.bean.staging.StagingAppBean;
import com.evdania.szgl.di.DialogCallback;

import java.util.ArrayList;
import java.util.List;

import unnamed.Response2;
import unnamed.UserSession2;

/**
 * Fills the app grid from the dictionary response.
 */
class StagingFragment$9 extends DialogCallback<ResponseBean<List<StagingAppBean>>> {
    final StagingFragment fragment;

    public StagingFragment$9(StagingFragment stagingFragment, Context context) {
        super(context);
        this.fragment = stagingFragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();

        // The title is hidden first. An empty grid hides the whole section and skips the icon
        // lookup; otherwise the title shows only if its text is non-empty.
        this.fragment.binding.tvAppTitle.setVisibility(View.GONE);
        if (this.fragment.appAdapter.items.size() == 0) {
            this.fragment.binding.llApps.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(this.fragment.binding.tvAppTitle.getText().toString())) {
                this.fragment.binding.tvAppTitle.setVisibility(View.VISIBLE);
            }
            this.fragment.binding.llApps.setVisibility(View.VISIBLE);
            StagingFragment.loadAppIcons(this.fragment, 1);
        }
        this.fragment.appAdapter.notifyDataSetChanged();

        // Hides the skeleton here too, so it goes away even if the menu request never finishes.
        if (this.fragment.loadingDialog != null) {
            this.fragment.loadingDialog.hide();
        }
    }

    @Override
    public void onSuccess(Response2<ResponseBean<List<StagingAppBean>>> response2) {
        // Null data keeps the previous items; any non-null list replaces them.
        if (response2.body.getData() != null) {
            this.fragment.appAdapter.items.clear();
            String str = (String) UserSession2.get("", "login_phone");
            // All items are kept when the list is empty, or when the value stored under the empty
            // key is empty or differs from the literal.
            if (response2.body.getData().size() <= 0 || TextUtils.isEmpty(str) || !str.equals("13800138000")) {
                this.fragment.appAdapter.items.addAll(response2.body.getData());
                return;
            }
            // 该账号只显示打卡应用
            ArrayList<StagingAppBean> arrayList = new ArrayList<>();
            int i = 0;
            while (i < response2.body.getData().size()) {
                // Only the first item with this name is kept. If no item has the name, the grid
                // stays empty.
                if (response2.body.getData().get(i).getName().equals("打卡")) {
                    arrayList.add(response2.body.getData().get(i));
                    this.fragment.appAdapter.items.addAll(arrayList);
                    return;
                }
                i++;
            }
        }
    }
}
