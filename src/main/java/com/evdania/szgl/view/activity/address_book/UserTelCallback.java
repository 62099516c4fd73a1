/*
 * Handles the reply to a phone-number request for a PersonDetailsActivity. It opens a dialog whose
 * confirm button runs CopyTelAction and whose cancel button runs CallTelAction, but only when the
 * data has a non-empty telphone and an overLimit of "1" or "true"; it then shows the number in the
 * owner's phone layout. Any other non-null data keeps the number hidden and toasts overLimitMsg.
 */
package com.evdania.szgl.view.activity.address_book;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evdania.szgl.bean.UserTelBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.di.DialogCallback;
import com.evdania.szgl.dialog.MessageCustomDialog;

import unnamed.OkGoResponse;
import unnamed.ToastUtils;

class UserTelCallback extends DialogCallback<ResponseBean<UserTelBean>> {

    @Override
    public void onSuccess(OkGoResponse<ResponseBean<UserTelBean>> response) {
        // Null data changes nothing on screen.
        if (response.body.getData() != null) {
            // The match is exact and case-sensitive, so "TRUE" or "yes" fall into the else branch,
            // as does an empty telphone even when overLimit is "1".
            if (!TextUtils.isEmpty(response.body.getData().getTelphone()) && ("1".equals(response.body.getData().getOverLimit()) || "true".equals(response.body.getData().getOverLimit()))) {
                CopyTelAction copyTelAction = new CopyTelAction(this);

                CallTelAction callTelAction = new CallTelAction(this, response);

                MessageCustomDialog messageCustomDialog = new MessageCustomDialog();

                messageCustomDialog.title = "获取手机号成功";
                messageCustomDialog.note = null;
                // The call action sits on the cancel button and the copy action on the confirm
                // button, matching the two button texts.
                messageCustomDialog.cancelListener = callTelAction;
                messageCustomDialog.confirmListener = copyTelAction;
                messageCustomDialog.confirmText = "复制";
                messageCustomDialog.cancelText = "拨打电话";
                messageCustomDialog.setCancelable(true);
                messageCustomDialog.showDialog(owner.getSupportFragmentManager());

                owner.binding.tvPhone.setText(response.body.getData().getTelphone());

                owner.binding.phoneShownLayout.setVisibility(View.VISIBLE);
                owner.binding.phoneHiddenLayout.setVisibility(View.GONE);
            } else {
                owner.binding.phoneShownLayout.setVisibility(View.GONE);
                owner.binding.phoneHiddenLayout.setVisibility(View.VISIBLE);
                ToastUtils.show(response.body.getData().getOverLimitMsg());
            }
        }
    }
    final PersonDetailsActivity owner;

    public UserTelCallback( PersonDetailsActivity owner ,Context context) {
        super(context);
        this.owner = owner;
    }
}
