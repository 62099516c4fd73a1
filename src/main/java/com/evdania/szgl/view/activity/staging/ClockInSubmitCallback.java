/*
 * Handles the clock-in submission response for ClockInActivity and writes back into its public
 * fields and views. onFinish deletes each file listed in picturePaths and clears submitting.
 * onSuccess shows the success views for result code "1" and otherwise shows the message in a
 * dialog with one confirm button. Result code "-3" sets needRetry, and "-2" reloads page info,
 * which in the activity refreshes only the server time.
 */
package com.evdania.szgl.view.activity.staging;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.bean.staging.DakaResultBean;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.dialog.MessageCustomDialog;

import java.io.File;
import java.util.ArrayList;

import unnamed.CommonUtils;
import unnamed.EmptyDialogListener;
import unnamed.OkGoResponse;

/**
 * 打卡
 */
class ClockInSubmitCallback extends DialogCallback<ResponseBean<DakaResultBean>> {

    final ClockInActivity activity;
    public ClockInSubmitCallback(ClockInActivity clockInActivity, Context context){
        super(context);
        activity = clockInActivity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Each file's delete result is only logged. An exception ends the loop without being
        // rethrown, and submitting is cleared afterwards in every case.
        ArrayList<String> pictures = this.activity.picturePaths;
        try {
            if (pictures.size() > 0) {
                for (String path : pictures) {
                    File file = new File(path);
                    boolean deleted = file.delete();
                    Log.d("TAG", "deletePic: " + deleted);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("TAG", "deletePic: error" + e.toString());
        }
        this.activity.submitting = false;
    }

    @Override
    public void onSuccess(OkGoResponse<ResponseBean<DakaResultBean>> response) {
        // On success an empty string is posted to the "refresh_daka_history_list" cache entry, and
        // then the result message is shown along with the clock text from binding.p as the
        // clock-in time.
        if ("1".equals(response.body.getData().getResultCode())) {
            CommonUtils.getCacheEntry("refresh_daka_history_list").post("");
            this.activity.binding.e.setVisibility(View.VISIBLE);
            this.activity.binding.q.setText(response.body.getData().getMsg());
            this.activity.binding.r.setText("打卡时间  " + this.activity.binding.p.getText().toString());
        } else {
            // The dialog appears only for a non-empty message. It has a null title, an empty
            // cancel text, no cancel listener and a confirm text, and it is cancelable.
            if (!TextUtils.isEmpty(response.body.getData().getMsg()) && !TextUtils.isEmpty(response.body.getData().getMsg())){
                FragmentActivity fragmentActivity = this.activity;
                String msg = response.body.getData().getMsg();
                if (!TextUtils.isEmpty(msg)) {
                    //提示弹窗
                    EmptyDialogListener confirmListener = new EmptyDialogListener();
                    MessageCustomDialog dialog = new MessageCustomDialog();
                    dialog.note = msg;
                    dialog.title = null;
                    dialog.cancelListener = null;
                    dialog.confirmListener = confirmListener;
                    dialog.cancelText = "";
                    dialog.confirmText = "确认";
                    dialog.setCancelable(true);
                    dialog.showDialog(fragmentActivity.getSupportFragmentManager());
                }
            }
            // These codes are checked after the dialog, so a message is still shown for them as
            // well.
            if ("-3".equals(response.body.getData().getResultCode())) {
                this.activity.needRetry = true;
            } else if ("-2".equals(response.body.getData().getResultCode())) {
                this.activity.loadDakaPageInfo();
            }
        }
    }
}
