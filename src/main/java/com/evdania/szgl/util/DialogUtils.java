/*
 * Keeps one shared static loading dialog. showLoadingDialog creates and shows it, and
 * cancelLoadingDialog dismisses it and clears the reference so the next show builds a new one.
 */
package com.evdania.szgl.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import unnamed.SessionStore;

public class DialogUtils {

    private static Dialog dialog;

    public static void showLoadingDialog(Context context) {
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }

        // A dialog that is already showing is kept, so repeated calls don't stack dialogs.
        if (dialog == null || !dialog.isShowing()) {
            dialog = SessionStore.createLoadingDialog(context);
            dialog.show();
        }

    }

    public static void cancelLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
