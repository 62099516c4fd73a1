package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.widget.RemoteViews;

import com.bigkoo.pickerview.contrarywind.listener.OnItemSelectedListener;
import com.bigkoo.pickerview.contrarywind.view.WheelView;
import com.evdania.szgl.R;
import com.evdania.szgl.im.service.SocketClient;
import com.evdania.szgl.util.ComMethod;
import com.evdania.szgl.view.activity.staging.ClockInActivity;
import com.evdania.szgl.view.widget.ClickInWidget;
import com.evdania.szgl.view.widget.TimeCountService;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * A single Runnable whose behaviour is chosen by taskId. target holds the object for that task and
 * is cast in each branch, so it must match the id or run() throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int taskId;
    public Object target;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Priority 10 is the Android background thread priority.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 1:
                // Left out (README): Glide's ActiveResources clean-up thread (package-private in Glide 4.16).
                return;
            case 2:
                // Left out (README): a library runnable that settles and clears its "scheduled" flag; its class is not in the tree.
                return;
            case 3:
                ((BaseTransientBottomBar) ((TaggedHolder) this.target).payload).show();
                return;
            case 4:
                ArrayList records = (ArrayList) this.target;
                int recordCount = records.size();
                for (int index = 0; index < recordCount; index++) {
                    DownloadTask downloadTask = (DownloadTask) records.get(index);
                    // Every task in the list is reported as ended with cause CANCELED.
                    downloadTask.getListener().taskEnd(downloadTask, EndCause.CANCELED, null);
                }
                return;
            case 5:
                ((DownloadTask) this.target).getListener().taskStart((DownloadTask) this.target);
                return;
            case 6:
                // Left out (README): JCameraView's record-button press (audio permission, ring animation); the JCameraView stand-in has no record button.
                return;
            case 7:
                // Left out (README): JCameraView's record-button microphone check; the JCameraView stand-in has no record button.
                return;
            case 8:
                // Left out (README): OkHttp's connection-pool clean-up loop (internal to OkHttp 3.14.9, which runs its own).
                return;
            case 9:
                // Left out (README): PictureSelector camerax CustomCameraView's display id (private in the served camerax).
                return;
            case 10:
                Callback callback = (Callback) this.target;
                // execute sends onStart first and reports a request that can't be built or sent
                // through onError. Cases 17 and 24 do the same.
                callback.execute();
                return;
            case 11:
                // Left out (README): a queue-drain runnable; the reader name WorkQueue is kotlinx-coroutines' work queue here, which has no drain.
                return;
            case 12:
                // Left out (README): ImmersionBar's ImmersionDelegate bar-size check (ImmersionBar is not served; nothing uses it).
                return;
            case 13:
                // Heartbeat: sends a sequence message every five seconds, reconnecting when the socket is gone.
                SocketManager socketManager = (SocketManager) this.target;
                SocketClient client = SocketManager.client;
                if (client != null) {
                    // A closed socket restarts the sequence at 1, removes pending heartbeats and
                    // starts a reconnect thread.
                    if (client.isClosed()) {
                        SocketManager.seq = 1;
                        ((Handler) socketManager.handler).removeCallbacks((DispatchRunnable) socketManager.heartbeat);
                        new ReconnectThread(2).start();
                    } else {
                        // This sends a message carrying the current seq and code "103", then
                        // increments seq for the next beat.
                        String valueOf = String.valueOf(SocketManager.seq);
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.k(valueOf, "seq");
                        JsonObject jsonObject2 = new JsonObject();
                        jsonObject2.k(jsonObject, "data");
                        jsonObject2.k("103", "code");
                        SocketManager.send(jsonObject2.a());
                        SocketManager.seq++;
                    }
                } else {
                    SocketManager.client = null;
                    SocketManager.reconnect();
                }
                ((Handler) socketManager.handler).postDelayed(this, 5000L);
                return;
            case 14:
                TaskExecutor taskExecutor = (TaskExecutor) this.target;
                LinkedList linkedList = taskExecutor.pendingTasks;
                // Each run starts at most one pending task; an empty list does nothing.
                if (linkedList.isEmpty()) {
                    return;
                }
                taskExecutor.executor.execute((Runnable) linkedList.poll());
                return;
            case 15:
                // Left out (README): PictureSelector MagicalView's own transition (private fields of the served MagicalView).
                return;
            case 16:
                ((ClickTarget) this.target).view.setOnClickListener(null);
                return;
            case 17:
                ((Callback) this.target).execute();
                return;
            case 18:
                // Left out (README): PictureSelector camerax PictureCameraActivity's camera config (private mCameraView).
                return;
            case 19:
                // Left out (README): PictureSelector preview page auto-play (protected adapter and position of the served fragment).
                return;
            case 20:
                // Left out (README): the app's preview page is now the served PictureSelector page, which auto-plays itself.
                return;
            case 21:
                // Left out (README): PictureSelector PictureThreadUtils.Task's cancel delivery (the served Task delivers itself).
                return;
            case 22:
                // Left out (README): PictureSelector PreviewAudioHolder's play-position ticker (private player and handler).
                return;
            case 23:
                ((PendingTask) this.target).execute();
                return;
            case 24:
                ((Callback) this.target).execute();
                return;
            case 25:
                // Left out (README): OkHttp Dispatcher.finished (package-private in OkHttp 3.14.9).
                return;
            case 26:
                // Left out (README): SmartRefreshLayout's auto load-more (library internals; the stand-in calls its load-more listener itself).
                return;
            case 27:
                TimeCountService.counter++;
                Log.d("TAG", "run: TimeCountService" + TimeCountService.counter);
                TimeCountService timeCountService = (TimeCountService) this.target;
                // The repost happens before the widget update, so an exception below does not stop
                // the one-second ticks.
                timeCountService.handler.postDelayed(this, 1000L);
                try {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(timeCountService);
                    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(timeCountService, ClickInWidget.class));
                    if (appWidgetIds.length != 0) {
                        for (int appWidgetId : appWidgetIds) {
                            Log.d("TAG", "updateWidget:appid " + appWidgetId);
                            HashMap hashMap = TimeCountService.widgetStates;
                            // Each widget id is updated once. Later ticks skip ids already marked
                            // TRUE in widgetStates.
                            if (hashMap.size() <= 0 || !Boolean.TRUE.equals(hashMap.get(String.valueOf(appWidgetId)))) {
                                Log.d("TAG", "updateWidget:appid update");
                                hashMap.put(String.valueOf(appWidgetId), Boolean.TRUE);
                                RemoteViews remoteViews = new RemoteViews(timeCountService.getPackageName(), (int) R.layout.click_in_widget_layout);
                                Intent intent = new Intent(timeCountService, ClockInActivity.class);
                                intent.setPackage(timeCountService.getPackageName());
                                // From API 31 the intent is created with FLAG_IMMUTABLE
                                // (67108864); below that it uses FLAG_UPDATE_CURRENT (134217728).
                                remoteViews.setOnClickPendingIntent(R.id.ll_widget_scan_guide, PendingIntent.getActivity(timeCountService, 0, intent, Build.VERSION.SDK_INT >= 31 ? 67108864 : 134217728));
                                remoteViews.setTextViewText(R.id.tv_scan, ComMethod.getCurrentTimeString());
                                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                            } else {
                                Log.d("TAG", "updateWidget:appid true");
                            }
                        }
                        return;
                    }
                    return;
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return;
                }
            case 28:
                // Left out (README): Java-WebSocket's write thread (private internals; the served WebSocketClient runs its own).
                return;
            default:
                WheelView wheelView = (WheelView) this.target;
                OnItemSelectedListener itemSelectedListener = wheelView.onItemSelectedListener;
                int currentItem = wheelView.getCurrentItem();
                itemSelectedListener.onItemSelected(currentItem);
                return;
        }
    }

    /**
     * target must be of the type that the branch for taskId casts it to.
     */
    public DispatchRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * This builds the socket write task (id 28) for client.
     */
    public DispatchRunnable(SocketClient client, SocketClient other) {
        this.taskId = 28;
        this.target = client;
    }
}
