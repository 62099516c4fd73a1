/*
 * Adds a loading dialog, built from the constructor's context, to a JsonCallback. onStart shows
 * the dialog when it exists and is not already showing, onFinish dismisses it if it is visible,
 * and subclasses must still supply onSuccess.
 */
package com.evdania.szgl.di;

import android.app.Dialog;
import android.content.Context;

import unnamed.HttpRequest;
import unnamed.OkGoResponse;
import unnamed.SessionStore;

public abstract class DialogCallback<T> extends JsonCallback<T> {
    private Dialog dialog;

    public DialogCallback(Context context) {
        initDialog(context);
    }

    private void initDialog(Context context) {
        // Created once per callback, so the same dialog instance is shown and then dismissed for
        // that request.
        this.dialog = SessionStore.createLoadingDialog(context);
    }

    @Override
    public void onFinish() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void onStart(HttpRequest request) {
        Dialog dialog = this.dialog;
        // Skipping an already showing dialog avoids a second show call if onStart runs twice.
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        try {
            this.dialog.show();
        } catch (Exception e) {
            // the loading dialog is optional; ignore failures to show it
        }
    }

    @Override
    public abstract void onSuccess(OkGoResponse<T> response);
}
