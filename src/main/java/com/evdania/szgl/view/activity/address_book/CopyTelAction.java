package com.evdania.szgl.view.activity.address_book;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import unnamed.MessageDialogListener;
import unnamed.ToastUtils;

public final class CopyTelAction implements MessageDialogListener {
    public final UserTelCallback owner;

    public CopyTelAction(UserTelCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onDialogClick() {
        ClipboardManager clipboard = (ClipboardManager)owner.owner.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the number currently displayed in tvPhone, not a value from a response, then shows
        // a toast.
        ClipData clip = ClipData.newPlainText("Label", owner.owner.binding.tvPhone.getText());
        clipboard.setPrimaryClip(clip);
        ToastUtils.show("复制成功");
    }
}
