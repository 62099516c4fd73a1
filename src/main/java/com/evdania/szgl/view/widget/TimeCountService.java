/*
 * Runs as a started service that posts tickRunnable on its handler one second after creation. It
 * also holds the static widgetStates map, keyed by widget id string, which ClickInWidget.onDeleted
 * prunes.
 */
package com.evdania.szgl.view.widget;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import java.util.HashMap;

import unnamed.DispatchRunnable;

public class TimeCountService extends Service {
    public final static HashMap widgetStates = new HashMap<String, Boolean>();

    public final Handler handler = new Handler();

    public final DispatchRunnable tickRunnable = new DispatchRunnable(27, this);

    public static int counter = 1;

    public TimeCountService() {

    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.d("TAG", "onCreate: TimeCountService");

        handler.postDelayed(tickRunnable, 1000);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onCreate and posts the runnable again.
        return START_STICKY;
    }
}
