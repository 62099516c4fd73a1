/*
 * Runs one of many small jobs chosen by taskId, each acting on the single target object given at
 * construction, so a caller must pair each taskId with a target of the type its case casts to. The
 * Activity constructor instead builds a ProgressDialogHelper for task 12, and onCreate, onResume
 * and onDestroy drive that helper, with onDestroy clearing target so later calls do nothing. Task
 * 28 runs the socket write loop, draining the outgoing queue through writeQueue and closing the
 * socket through closeSocket when the loop ends. The heartbeat, audio position and widget timer
 * tasks post themselves again to a Handler to repeat.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioRecord;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLException;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run; fixed at construction, 12 for the Activity constructor and 28 for
     * the two-SocketClient one.
     */
    public final int taskId;
    /**
     * Object the selected branch works on; its type depends on taskId, and a mismatch surfaces as
     * a ClassCastException in run.
     */
    public Object target;
    
    /**
     * Builds the helper only when ConfigReader.isActive returns true for the activity; otherwise
     * target stays null and each lifecycle method and task 12 return without doing anything.
     */
    public DispatchRunnable(Activity activity) {
        this.taskId = 12;
        if (ConfigReader.isActive(activity) && (ProgressDialogHelper) this.target == null) {
            ProgressDialogHelper progressDialogHelper = new ProgressDialogHelper();
            progressDialogHelper.embedded = false;
            progressDialogHelper.hasParent = false;
            progressDialogHelper.offsetTop = 0;
            progressDialogHelper.offsetBottom = 0;
            new HashMap();
            progressDialogHelper.initialized = false;
            progressDialogHelper.activity = activity;
            // initWindow runs after activity is assigned, on that activity's window.
            progressDialogHelper.initWindow(activity.getWindow());
            this.target = progressDialogHelper;
        }
    }

    /**
     * Reads params only when the helper exists and is marked initialized.
     */
    public void checkInitialized() {
        ProgressDialogHelper progressDialogHelper = (ProgressDialogHelper) this.target;
        if (progressDialogHelper != null && progressDialogHelper.initialized) {
            progressDialogHelper.params.getClass();
        }
    }

    /**
     * Close failures are not rethrown: an IOException from close goes to handleError, and a null
     * socket is skipped.
     */
    public void closeSocket() {
        SocketClient socketClient = (SocketClient) this.target;
        try {
            Socket socket = socketClient.socket;
            if (socket != null) {
                socket.close();
            }
        } catch (IOException unused) {
            socketClient.handleError();
        }
    }

    /**
     * The fallback path runs only when Base64Util.useFallback is true and the helper is
     * initialized, not embedded and has fallbackOnCreate set; every other case uses apply, and
     * checkInitialized runs after either path.
     */
    public void onCreate() {
        ProgressDialogHelper progressDialogHelper = (ProgressDialogHelper) this.target;
        if (progressDialogHelper != null) {
            if (!Base64Util.useFallback()) {
                progressDialogHelper.apply();
            } else if (progressDialogHelper.initialized && !progressDialogHelper.embedded && progressDialogHelper.params.fallbackOnCreate) {
                progressDialogHelper.applyFallback();
            } else {
                progressDialogHelper.apply();
            }
            checkInitialized();
        }
    }

    /**
     * Takes the helper off the shared ListenerRegistryHolder list when it still has an activity,
     * then marks it uninitialized and drops target, so this instance ignores later lifecycle calls
     * and task 12 runs.
     */
    public void onDestroy() {
        ProgressDialogHelper progressDialogHelper = (ProgressDialogHelper) this.target;
        if (progressDialogHelper != null) {
            Activity activity = progressDialogHelper.activity;
            if (activity != null) {
                int registryMode = ListenerRegistry.mode;
                ArrayList listeners = ListenerRegistryHolder.INSTANCE.listeners;
                if (listeners != null) {
                    listeners.remove(progressDialogHelper);
                }
                int observerMode = SettingsObserver.mode;
                SettingsObserver settingsObserver = SettingsObserverHolder.INSTANCE;
                progressDialogHelper.params.getClass();
                settingsObserver.getClass();
            }
            if (progressDialogHelper.hasParent) {
                ProgressDialogHelper parent = progressDialogHelper.parent;
                if (parent != null) {
                    parent.params.getClass();
                }
            }
            progressDialogHelper.initialized = false;
            this.target = null;
        }
    }

    /**
     * Acts only on a helper that is initialized, not embedded and has params; applyFallback runs
     * only when the fallback is enabled and fallbackOnResume is set.
     */
    public void onResume() {
        ProgressDialogHelper progressDialogHelper = (ProgressDialogHelper) this.target;
        if (progressDialogHelper != null && !progressDialogHelper.embedded && progressDialogHelper.initialized && progressDialogHelper.params != null) {
            if (Base64Util.useFallback() && progressDialogHelper.params.fallbackOnResume) {
                progressDialogHelper.applyFallback();
            } else {
                progressDialogHelper.params.getClass();
            }
        }
    }

    // Writes queued frames to the socket until interrupted, then flushes what is still queued.
    public void writeQueue() throws IOException {
        SocketClient socketClient = (SocketClient) this.target;
        try {
            // An interrupt seen by this check ends the loop normally; an interrupt while blocked
            // in take lands in the catch below.
            while (!Thread.interrupted()) {
                // take blocks until a frame is queued.
                ByteBuffer byteBuffer = (ByteBuffer) socketClient.connection.outQueue.take();
                // Each frame is written from index 0 up to its limit, so its position is ignored
                // and it must be backed by an accessible array.
                socketClient.outputStream.write(byteBuffer.array(), 0, byteBuffer.limit());
                socketClient.outputStream.flush();
            }
        } catch (InterruptedException unused) {
            // Frames still queued after the interrupt are written in order without being removed
            // from the queue, and the interrupt flag is set again at the end so the caller can see
            // it.
            for (ByteBuffer byteBuffer : (LinkedBlockingQueue<ByteBuffer>) socketClient.connection.outQueue) {
                socketClient.outputStream.write(byteBuffer.array(), 0, byteBuffer.limit());
                socketClient.outputStream.flush();
            }
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Dispatches on taskId; each case casts target to its own type, and any taskId outside 0 to 28
     * reaches the default branch, which expects a WheelView.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Sets this thread's priority before running the wrapped Runnable on it.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 1:
                FetchContext fetchContext = (FetchContext) this.target;
                // This runs until interrupted; each reference taken from the queue is passed to
                // onCollected.
                while (true) {
                    try {
                        fetchContext.onCollected((ReferenceEntry) ((ReferenceQueue) fetchContext.queue).remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 2:
                DeferredAction deferredAction = (DeferredAction) this.target;
                // scheduled is cleared only after perform returns, so it still reads true while
                // the action runs.
                DeferredAction.perform(deferredAction);
                deferredAction.scheduled = false;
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
                ProgressRingView progressRingView = (ProgressRingView) this.target;
                // State becomes 3 before the permission check, whichever branch follows.
                progressRingView.state = 3;
                if (InterceptorKey.hasPermissions(progressRingView.getContext(), new String[]{"android.permission.RECORD_AUDIO"})) {
                    float ringOriginX = progressRingView.originX;
                    // With RECORD_AUDIO granted, animates from (originX, originY) to (originX +
                    // extentX, originY - extentY).
                    progressRingView.animateTo(ringOriginX, ringOriginX + progressRingView.extentX, progressRingView.originY, progressRingView.originY - progressRingView.extentY);
                    return;
                }
                // Without the permission the view is stopped and reset, then a request is made
                // with an EditCircleHolder wrapping this runnable as its callback.
                ProgressRingView.stop(progressRingView);
                progressRingView.reset();
                InterceptorKey interceptorKey = InterceptorKey.getInstance();
                Activity activity = progressRingView.activity;
                String[] permissions = {"android.permission.RECORD_AUDIO"};
                EditCircleHolder editCircleHolder = new EditCircleHolder(1, this);
                interceptorKey.getClass();
                InterceptorKey.request(activity, permissions, editCircleHolder);
                return;
            case 7:
                // Records a short sample to find out whether the microphone is usable.
                ArcView arcView = (ArcView) this.target;
                arcView.state = 3;
                // The recorder gets a buffer 100 times the minimum size, but only one minimum-size
                // chunk is read into samples.
                int minBufferSize = AudioRecord.getMinBufferSize(44100, 16, 2);
                AudioRecord audioRecord = new AudioRecord(0, 44100, 16, 2, minBufferSize * 100);
                short[] samples = new short[minBufferSize];
                boolean started = true;
                boolean recorded = false;
                try {
                    // A failed start releases the recorder at once and skips the state checks
                    // below.
                    audioRecord.startRecording();
                } catch (Exception e) {
                    audioRecord.release();
                    started = false;
                }
                // Each branch stops and releases the recorder; only a read returning more than
                // zero samples counts as success.
                if (started) {
                    if (audioRecord.getRecordingState() != 3) {
                        audioRecord.stop();
                        audioRecord.release();
                        Log.d("CheckAudioPermission", "录音机被占用");
                    } else if (audioRecord.read(samples, 0, minBufferSize) > 0) {
                        audioRecord.stop();
                        audioRecord.release();
                        recorded = true;
                    } else {
                        audioRecord.stop();
                        audioRecord.release();
                        Log.d("CheckAudioPermission", "录音的结果为空");
                    }
                }
                // On failure the state becomes 1 and a non-null listener gets onDenied, which ends
                // the task without animating.
                if (!recorded) {
                    arcView.state = 1;
                    UnderlineImpl underlineImpl = arcView.listener;
                    if (underlineImpl != null) {
                        underlineImpl.onDenied();
                        return;
                    }
                }
                // Same motion as task 6: from the origin to (originX + extentX, originY -
                // extentY).
                float arcOriginX = arcView.originX;
                float arcEndX = arcOriginX + arcView.extentX;
                float arcOriginY = arcView.originY;
                arcView.animateTo(arcOriginX, arcEndX, arcOriginY, arcOriginY - arcView.extentY);
                return;
            case 8:
                while (true) {
                    // cleanup returns -1 to end the loop, a positive wait in nanoseconds, or 0 to
                    // run again at once. A wait of 2,500,000 ns becomes wait(2, 500000), split
                    // into whole milliseconds and leftover nanoseconds as Object.wait takes them.
                    long waitNanos = ((IdlePool) this.target).cleanup(System.nanoTime());
                    if (waitNanos == -1) {
                        return;
                    }
                    if (waitNanos > 0) {
                        long waitMillis = waitNanos / 1000000;
                        long remainderNanos = waitNanos - (1000000 * waitMillis);
                        IdlePool idlePool = (IdlePool) this.target;
                        // Object.wait needs the monitor, hence the synchronized block; an
                        // interrupt only cuts the wait short and the loop calls cleanup again.
                        synchronized (idlePool) {
                            try {
                                ((IdlePool) this.target).wait(waitMillis, (int) remainderNanos);
                            } catch (InterruptedException unused) {
                            }
                        }
                    }
                }
            case 9:
                VideoRecordActivity videoRecordActivity = (VideoRecordActivity) this.target;
                View previewView = videoRecordActivity.previewView;
                // The display id is stored only while the preview view is attached to a display;
                // getDisplay returns null otherwise and nothing changes.
                if (previewView != null) {
                    Display display = previewView.getDisplay();
                    if (display != null) {
                        videoRecordActivity.displayId = display.getDisplayId();
                        return;
                    }
                    return;
                }
                return;
            case 10:
                Callback callback = (Callback) this.target;
                // execute sends onStart first and reports a request that can't be built or sent
                // through onError. Cases 17 and 24 do the same.
                callback.execute();
                return;
            case 11:
                ((WorkQueue) this.target).drain();
                return;
            case 12:
                ProgressDialogHelper progressDialogHelper = (ProgressDialogHelper) this.target;
                // Does nothing once onDestroy has cleared target or when the helper has no
                // activity.
                if (progressDialogHelper != null) {
                    Activity helperActivity = progressDialogHelper.activity;
                    if (helperActivity != null) {
                        // The bar size is worked out from a new ActivityScope wrapping the
                        // helper's activity.
                        ActivityScope activityScope = new ActivityScope(helperActivity);
                        progressDialogHelper.applyBarSize(activityScope);
                    }
                    return;
                }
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
                        // The current seq goes into the message before seq is incremented, so
                        // successive heartbeats carry 1, 2, 3 and so on until a closed socket
                        // resets it.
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
                    // With no client at all the manager reconnects directly instead of starting a
                    // ReconnectThread.
                    SocketManager.client = null;
                    SocketManager.reconnect();
                }
                ((Handler) socketManager.handler).postDelayed(this, 5000L);
                return;
            case 14:
                TaskExecutor taskExecutor = (TaskExecutor) this.target;
                // Each run hands at most one task, the oldest in pendingTasks, to the executor; an
                // empty list does nothing.
                LinkedList linkedList = taskExecutor.pendingTasks;
                if (linkedList.isEmpty()) {
                    return;
                }
                taskExecutor.executor.execute((Runnable) linkedList.poll());
                return;
            case 15:
                MagicalView magicalView = (MagicalView) this.target;
                View animatedView = magicalView.p;
                // Layout changes made after beginDelayedTransition are animated over 250 ms with
                // bounds, transform and image changes on the parent of magicalView.p.
                TransitionManager.beginDelayedTransition((ViewGroup) animatedView.getParent(), new TransitionSet().setDuration(250L).addTransition(new ChangeBounds()).addTransition(new ChangeTransform()).addTransition(new ChangeImageTransform()));
                magicalView.w.q();
                // Translation is reset, then the wrapper gets width magicalView.e, height
                // magicalView.d, top margin magicalView.c and left margin magicalView.b before
                // b(true) is called.
                animatedView.setTranslationX(0.0f);
                animatedView.setTranslationY(0.0f);
                FlexibleWrapper flexibleWrapper = magicalView.r;
                flexibleWrapper.setWidth(magicalView.e);
                flexibleWrapper.setHeight(magicalView.d);
                int topMargin = magicalView.c;
                ViewGroup.MarginLayoutParams topParams = (ViewGroup.MarginLayoutParams) flexibleWrapper.layoutParams;
                topParams.topMargin = topMargin;
                ((FrameLayout) flexibleWrapper.container).setLayoutParams(topParams);
                int leftMargin = magicalView.b;
                ViewGroup.MarginLayoutParams leftParams = (ViewGroup.MarginLayoutParams) flexibleWrapper.layoutParams;
                leftParams.leftMargin = leftMargin;
                ((FrameLayout) flexibleWrapper.container).setLayoutParams(leftParams);
                magicalView.b(true);
                return;
            case 16:
                ((ClickTarget) this.target).view.setOnClickListener(null);
                return;
            case 17:
                ((Callback) this.target).execute();
                return;
            case 18:
                PictureCameraActivity pictureCameraActivity = (PictureCameraActivity) this.target;
                pictureCameraActivity.b.setCameraConfig(pictureCameraActivity.getIntent());
                return;
            case 19:
                PictureSelectorPreviewFragment pictureSelectorPreviewFragment = (PictureSelectorPreviewFragment) this.target;
                pictureSelectorPreviewFragment.l.d(pictureSelectorPreviewFragment.p);
                return;
            case 20:
                com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment pictureSelectorPreviewFragment2 = (com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment) this.target;
                pictureSelectorPreviewFragment2.previewAdapter.d(pictureSelectorPreviewFragment2.currentPosition);
                return;
            case 21:
                AsyncLoader asyncLoader = (AsyncLoader) this.target;
                asyncLoader.getClass();
                // Logs the current thread before cancelling the loader.
                Log.e("ThreadUtils", "onCancel: " + Thread.currentThread());
                asyncLoader.cancel();
                return;
            case 22:
                PreviewAudioHolder previewAudioHolder = (PreviewAudioHolder) this.target;
                long currentPosition = previewAudioHolder.p.getCurrentPosition();
                String positionText = TimeFormat.format(currentPosition);
                TextView textView = previewAudioHolder.l;
                // The label and progress change only when the formatted position differs from the
                // text already shown.
                if (!TextUtils.equals(positionText, textView.getText())) {
                    textView.setText(positionText);
                    // Within the last 1000 of the duration the bar jumps to the full duration
                    // instead of the current position.
                    if (previewAudioHolder.p.getDuration() - currentPosition > 1000) {
                        previewAudioHolder.m.setProgress((int) currentPosition);
                    } else {
                        previewAudioHolder.m.setProgress(previewAudioHolder.p.getDuration());
                    }
                }
                // The next tick is aligned to the next whole 1000: at position 2300 the delay is
                // 700, at 3000 it is 1000.
                previewAudioHolder.h.postDelayed(this, 1000 - (currentPosition % 1000));
                return;
            case 23:
                ((PendingTask) this.target).execute();
                return;
            case 24:
                ((Callback) this.target).execute();
                return;
            case 25:
                RequestBuilderBase requestBuilderBase = (RequestBuilderBase) this.target;
                // Reports this request as finished to its dispatcher.
                requestBuilderBase.dispatcher.finished(requestBuilderBase);
                return;
            case 26:
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                // With no load-more listener, j(2000, false) is called on the layout instead.
                LoadMoreListener loadMoreListener = smartRefreshLayout.d0;
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                    return;
                } else {
                    smartRefreshLayout.j(2000, false);
                    return;
                }
            case 27:
                // counter is static, so it counts ticks from every running service.
                TimeCountService.counter++;
                Log.d("TAG", "run: TimeCountService" + TimeCountService.counter);
                TimeCountService timeCountService = (TimeCountService) this.target;
                // The next tick is posted before the widget update, so an exception caught below
                // does not stop the timer.
                timeCountService.handler.postDelayed(this, 1000L);
                try {
                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(timeCountService);
                    int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(timeCountService, ClickInWidget.class));
                    if (appWidgetIds.length != 0) {
                        for (int appWidgetId : appWidgetIds) {
                            Log.d("TAG", "updateWidget:appid " + appWidgetId);
                            HashMap hashMap = TimeCountService.widgetStates;
                            // Each widget id is updated once: the first tick marks its
                            // widgetStates entry TRUE, and later ticks skip ids already marked.
                            if (hashMap.size() <= 0 || !Boolean.TRUE.equals(hashMap.get(String.valueOf(appWidgetId)))) {
                                Log.d("TAG", "updateWidget:appid update");
                                hashMap.put(String.valueOf(appWidgetId), Boolean.TRUE);
                                RemoteViews remoteViews = new RemoteViews(timeCountService.getPackageName(), (int) R.layout.click_in_widget_layout);
                                Intent intent = new Intent(timeCountService, ClockInActivity.class);
                                intent.setPackage(timeCountService.getPackageName());
                                // Tapping the widget area opens ClockInActivity in this package;
                                // the PendingIntent flag value depends on whether the SDK level is
                                // at least 31.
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
                SocketClient socketClient = (SocketClient) this.target;
                // The writer thread is named after its id, giving names such as
                // WebSocketWriteThread-42.
                Thread.currentThread().setName("WebSocketWriteThread-" + Thread.currentThread().getId());
                try {
                    writeQueue();
                } catch (IOException ioException) {
                    // SSL failures are also reported through handleError before the connection is
                    // closed; other IOExceptions only close it.
                    if (ioException instanceof SSLException) {
                        socketClient.handleError();
                    }
                    socketClient.connection.closeConnection();
                } finally {
                    // The socket is closed and writeThread cleared on every exit, including after
                    // an interrupt.
                    closeSocket();
                    socketClient.writeThread = null;
                }
                return;
            default:
                // Passes the wheel's current item to its item-selected listener.
                WheelView wheelView = (WheelView) this.target;
                OnItemSelectedListener itemSelectedListener = wheelView.onItemSelectedListener;
                int currentItem = wheelView.getCurrentItem();
                itemSelectedListener.onItemSelected(currentItem);
                return;
        }
    }

    /**
     * Pairs any taskId with its target; nothing here checks that the target's type matches the
     * case.
     */
    public DispatchRunnable(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Builds the write-loop task 28 with client as target.
     */
    public DispatchRunnable(SocketClient client, SocketClient other) {
        this.taskId = 28;
        this.target = client;
    }
}
