/*
 * Handles confirmation of the logout dialog. It posts an empty JSON body to the logout path built
 * with StringUtils.buildUrl, using headers from HttpRequests.buildHeaders and the activity as the
 * request tag. On success it clears SessionStore, finishes all activities and opens
 * LoginPhoneActivity as the only activity of a new task.
 */
package com.evdania.szgl.view.activity.mine;

import android.content.Intent;

import com.evdania.szgl.app.MyApplication;
import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.di.HttpRequests;
import com.evdania.szgl.view.activity.login.LoginPhoneActivity;

import unnamed.FormBody;
import unnamed.HttpConfig;
import unnamed.MessageDialogListener;
import unnamed.MediaTypes;
import unnamed.OkGoResponse;
import unnamed.StringUtils;
import unnamed.SessionStore;

public final class LogoutHandler implements MessageDialogListener {
    public final AboutAppActivity activity;

    public LogoutHandler(AboutAppActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onDialogClick() {
        int code = AboutAppActivity.DEFAULT_CODE;
        String url = "/ibi-power/logout";
        url = StringUtils.buildUrl(new StringBuilder(), url);

        DialogCallback<BaseMessageBean> callback;
        callback = new DialogCallback<>(activity) {

            @Override
            public void onSuccess(OkGoResponse<BaseMessageBean> response) {
                SessionStore.clear();
                MyApplication.instance.finishAllActivities();
                Intent intent = new Intent(activity, LoginPhoneActivity.class);
                // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK,
                // which the next line adds; together they leave the login screen as the sole
                // activity, so back cannot return to a logged-in screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        };

        FormBody formReq2 = new FormBody(url);
        formReq2.tag = activity;

        HttpConfig config = HttpRequests.buildHeaders(url);
        formReq2.headers.put(config);

        formReq2.content = "";
        // The body is an empty string sent as JSON; the server needs only the URL and headers.
        formReq2.mediaType = MediaTypes.JSON;
        formReq2.execute(callback);
    }
}
