/*
 * Passes each Message whose what is not 100 to the activity that the application helper reports as
 * current, if there is one.
 */
package com.evdania.szgl.view.base;

import android.os.Handler;
import android.os.Message;

public final class ActivityMessageHandler extends Handler {
    @Override
    public final void handleMessage(Message msg) {
        BasePersonActivity ac = (BasePersonActivity) BasePersonActivity.application.getHelper().currentActivity();
        if (ac != null && msg.what != 100) {
            ac.processMessage(msg);
        }
    }
}
