package com.evdania.szgl.view.activity.address_book;

import android.content.ClipData;
import android.content.ClipboardManager;

import unnamed.Action;
import unnamed.ToastUtils;

public final class CopyTelAction implements Action {
    public final PersonDetailsActivity$4 owner;

    public CopyTelAction(PersonDetailsActivity$4 owner) {
        this.owner = owner;
    }

    @Override
    public final void perform() {
        ClipboardManager clipboard = (ClipboardManager)owner.activity.getSystemService("clipboard");
        // Copies the number currently displayed in tvTel, not a value from a response, then shows
        // a toast.
        ClipData clip = ClipData.newPlainText("Label", owner.activity.binding.tvPhone.getText());
        clipboard.setPrimaryClip(clip);
        ToastUtils.show("复制成功");
    }
}
