/*
 * Routes taps on the Mine fragment's menu by the tapped item's type. Types 1 and 2 open pages on
 * the "manage" web host inside WebActivity. Type 3 sends a view intent for this app's own market
 * listing. Type 4 posts a version check whose reply goes to MineUpdateCallback. Type 5 asks the
 * user to confirm account cancellation, and ConfirmAction runs on confirm. Any other type falls
 * through every branch and does nothing.
 */
package com.evdania.szgl.view.fragment;

import unnamed.ApiUrls;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.view.activity.WebActivity;

import java.util.HashMap;

import unnamed.ConfirmAction;
import unnamed.ConfigReader;
import unnamed.PathBuilder;
import unnamed.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class MineMenuClickListener implements OnItemClickListener {
    public final MineFragment fragment;

    public MineMenuClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MineFragment fragment = this.fragment;
        // Each branch reads the item at position again, so position must be a valid index into
        // menuAdapter.getData().
        if (1 == fragment.menuAdapter.getData().get(position).getType()) {
            // For type 1 the URL is the manage web host plus "/#/policy", and type 2 differs only
            // in ending with "/#/agreement".
            String url = ApiUrls.webHost("manage") + "/#/policy";
            WebActivity.startWithUrl(fragment.getActivity(), url);
        } else if (2 == fragment.menuAdapter.getData().get(position).getType()) {
            String url = ApiUrls.webHost("manage") + "/#/agreement";
            WebActivity.startWithUrl(fragment.getActivity(), url);
        } else if (3 == fragment.menuAdapter.getData().get(position).getType()) {
            // If no activity can handle the market URI, startActivity throws, and the catch shows
            // a toast instead of letting the tap crash the screen.
            try {
                Uri uri = Uri.parse("market://details?id=" + fragment.getActivity().getPackageName());
                Intent otherIntent = new Intent(Intent.ACTION_VIEW, uri);
                // FLAG_ACTIVITY_NEW_TASK opens the store listing in its own task rather than on
                // top of this app's back stack.
                otherIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.startActivity(otherIntent);
            } catch (Exception e) {
                ToastUtils.show("您的手机没有安装Android应用市场");
                e.printStackTrace();
            }
        } else if (4 == fragment.menuAdapter.getData().get(position).getType()) {
            // The version check sends type "2" and versionNumber "18" as strings.
            // MineUpdateCallback handles the reply.
            HashMap params = ConfigReader.mapOf("type", "2");
            params.put("versionNumber", String.valueOf(18));
            String url = PathBuilder.buildUrl(new StringBuilder(), "/leyipowermanage/appVersionManage/getVersion");
            HttpRequests.postWithParams(url, fragment, params, new MineUpdateCallback(fragment));
        } else if (5 == fragment.menuAdapter.getData().get(position).getType()) {
            // Only the confirm button gets an action here, because the note and the cancel
            // listener are left null.
            ConfirmAction action = new ConfirmAction();
            MessageCustomDialog dialog1 = new MessageCustomDialog();
            dialog1.title = "注销账号需要管理员1-3个工作日审核，确定注销此账号吗？";
            dialog1.note = null;
            dialog1.cancelListener = null;
            dialog1.confirmListener = action;
            dialog1.cancelText = "取消";
            dialog1.confirmText = "确认";
            dialog1.setCancelable(false);
            // This dialog is shown through the child fragment manager, so it is tied to
            // MineFragment rather than to the activity.
            dialog1.showDialog(fragment.getChildFragmentManager());
        }
    }
}
