/*
 * Dialog action that dials the phone number carried by a response: on click it casts the response
 * body's data to UserTelBean and passes that number to ComMethod.callPhone, with the activity
 * reached through the owning callback.
 */
package com.evdania.szgl.view.activity.address_book;

import com.evdania.szgl.bean.UserTelBean;
import com.evdania.szgl.bean.net.ResponseBean;
import com.evdania.szgl.util.ComMethod;

import unnamed.MessageDialogListener;
import unnamed.OkGoResponse;

public final class CallTelAction implements MessageDialogListener {
    public final UserTelCallback owner;
    public final OkGoResponse response;

    public CallTelAction(UserTelCallback owner, OkGoResponse response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onDialogClick() {
        ComMethod.callPhone(owner.owner, ((UserTelBean) ((ResponseBean) response.body).getData()).getTelphone());
    }
}
