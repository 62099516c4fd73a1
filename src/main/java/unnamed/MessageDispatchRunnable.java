/*
 * One Runnable type that carries out many unrelated deferred actions: type picks the case, and
 * each case reads its own casts of target and msg. The constructor stores the data for one action,
 * and run does the work later on whichever thread calls it. Case 24 itself posts a new type 23
 * instance to a view. The casts must match what was stored, so a wrong pairing of type and
 * arguments throws ClassCastException at run time. Any type without its own case falls through to
 * the map-overlay default.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.util.Consumer;

import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.gloverlay.CrossVectorOverlay;
import com.autonavi.base.ae.gmap.gloverlay.GLOverlayBundle;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.cjt2325.cameralibrary.JCameraView;
import com.evdania.szgl.im.service.TimeoutMonitor;
import com.evdania.szgl.view.activity.staging.ClockInActivity;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class MessageDispatchRunnable implements Runnable {

    public final int type;
    public final Object target, msg;

    /**
     * The argument order is (type, msg, target), the reverse of the four-argument constructor's
     * (type, target, msg); case 24 relies on this when it posts with (23, view, composition).
     */
    public MessageDispatchRunnable(int type, Object msg, Object target) {
        this.type = type;
        this.target = target;
        this.msg = msg;
    }

    /**
     * Type 0, with a fresh list that every run reuses as scratch space.
     */
    public MessageDispatchRunnable(TimeoutMonitor monitor) {
        this.type = 0;
        this.target = monitor;
        this.msg = new ArrayList<>();
    }

    public MessageDispatchRunnable(int type, Object target, Object msg, boolean flag) {
        this.type = type;
        this.target = target;
        this.msg = msg;
    }

    /**
     * name is not stored.
     */
    public MessageDispatchRunnable(MultiTargetDelegate delegate, MovieComposition composition, String name) {
        this.type = 24;
        this.msg = delegate;
        this.target = composition;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                TimeoutMonitor monitor = (TimeoutMonitor) target;
                ArrayList receipts = (ArrayList) msg;
                // The list is cleared before and after the check, so no WebSocket reference
                // survives between runs.
                receipts.clear();
                ArrayList timeoutClean = receipts;
                try {
                    timeoutClean.addAll(Collections.singletonList(monitor.pendingItem));
                    // The cutoff is 1.5 intervals before now in System.nanoTime units; for
                    // example, interval 1000 gives nanoTime() - 1500. Any exception from a check
                    // ends the case silently.
                    long tok = (long) (System.nanoTime() - monitor.interval * 1.5);
                    int count = timeoutClean.size();
                    for (int i = 0; i < count; i++) {
                        TimeoutMonitor.checkTimeout(monitor, (org.java_websocket.WebSocket) timeoutClean.get(i), tok);
                    }
                } catch (Exception e) {
                    // ignored
                }

                receipts.clear();
                break;
            // Cases 1 and 2 notify the download task's own listener, with target cast to a Map or
            // to a BreakpointInfo respectively.
            case 1:
                // 尝试连接.
                DownloadTask data = (DownloadTask) msg;
                data.getListener().connectTrialStart(data, (Map) target);
                break;
            case 2:
                // 从断点继续下载.
                data = (DownloadTask) msg;
                data.getListener().downloadFromBreakpoint(data, (BreakpointInfo) target);
                break;
            // Cases 3, 7 and 15 detach a text watcher held by the callback's delegate from the
            // text field in msg.
            case 3:
                ((EditText) msg)
                        .removeTextChangedListener(((SuffixInputHelper) ((DelegateCallback) target).delegate).textWatcher);
                break;
            case 4:
                //初始化相机
                VideoRecordActivity activity = (VideoRecordActivity) target;
                // get blocks the running thread until the future completes; on failure the trace
                // is printed and the camera stays unbound.
                PendingFuture listenableFuture = (PendingFuture) msg;
                try {
                    activity.cameraProvider = (ProcessCameraProvider) listenableFuture.get();
                    activity.bindCamera();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 5:
                FocusHandler e = (FocusHandler) target;
                PendingFuture future = (PendingFuture) msg;
                try {
                    final FocusMeteringResult result = (FocusMeteringResult) future.get();
                    // The focus view is hidden before the outcome is reported, and any exception
                    // ends the case without reporting.
                    e.activity.focusView.setDisappear(true);//聚焦完成后隐藏聚焦控件
                    try {
                        if (result.isFocusSuccessful()) {
                            e.activity.focusView.onFocusSuccess();
                        } else {
                            e.activity.focusView.onFocusFailed();
                        }
                    } catch (Exception re) {
                        break;
                    }
                } catch (Exception re) {
                    break;
                }
                break;
            case 6:
                AutoCompleteTextView n = (AutoCompleteTextView) msg;
                // The popup's showing state at run time is both passed to g and stored in i.
                boolean dropDownPopupShowing = n.isPopupShowing();
                DropdownMenuDelegate ndel =
                        (DropdownMenuDelegate) ((PopupStateCallback) target).delegate;
                boolean dropDownPopupShowing2 = dropDownPopupShowing;
                ndel.g(dropDownPopupShowing2);
                ndel.i = dropDownPopupShowing2;
                break;
            case 7:
                ((AutoCompleteTextView) msg)
                        .removeTextChangedListener(((DropdownMenuDelegate) ((DelegateCallback) target).delegate).d);
                break;
            // Cases 8 and 14 share their setup: report start, prepare the raw call, and on failure
            // report the error and return without any request.
            case 8:
                Callback g = (Callback) target;
                g.callback.onStart(g.request);
                try {
                    g.prepareRawCall();
                } catch (Throwable e2) {
                    OkGoResponse error2 = OkGoResponse.error(g.rawCall, null, e2);
                    g.callback.onError(error2);
                    return;
                }

                CachedEntry red = (CachedEntry) msg;
                // A cached entry is delivered first, but the network request still follows, so the
                // callback can receive both a cache result and a network result.
                if (red != null) {
                    OkGoResponse response = OkGoResponse.success(red.data, g.rawCall, null);
                    g.callback.onCacheSuccess(response);
                }

                g.requestNetworkAsync();

                break;
            case 9:
                ((ImageViewTarget) target).setDrawable((Drawable) msg);
                break;
            case 10:
                JCameraView cameraView = (JCameraView) target;
                try {
                    // An existing player is reset and reused rather than replaced.
                    if (cameraView.l == null) {
                        cameraView.l = new MediaPlayer();
                    } else {
                        cameraView.l.reset();
                    }
                    cameraView.l.setDataSource((String) msg);
                    cameraView.l.setSurface(cameraView.f.getHolder().getSurface());
                    cameraView.l.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                    cameraView.l.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    cameraView.l.setOnVideoSizeChangedListener(new VideoSizeChangeListener(1, this));
                    cameraView.l.setOnPreparedListener(new PreparedListener(1, this));
                    cameraView.l.setLooping(true);
                    // prepare is synchronous and blocks the running thread; an IOException is
                    // printed and leaves the player unprepared.
                    cameraView.l.prepare();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
                break;
            case 11:
                ((AppHelper) target).execute((String) msg);
                break;
            case 12:
                ((Consumer) target).accept(msg);
                break;
            case 13:
                Cursor cursor = (Cursor) msg;
                MatisseActivity matisseActivity = (MatisseActivity) target;
                // The cursor is moved to the saved position before the album is read from it, and
                // the same position is applied to the popup and to the selection state.
                cursor.moveToPosition(matisseActivity.a.d);

                StateManager zSelectionSpec = matisseActivity.d;
                int adapterPosition = matisseActivity.a.d;
                ((ListPopupWindow) zSelectionSpec.primary).setSelection(adapterPosition);
                zSelectionSpec.selectPosition(adapterPosition, matisseActivity);

                AlbumItem album = AlbumItem.fromCursor(cursor);
                album.incrementCount();
                matisseActivity.h(album);
                break;
            case 14:
                Callback f = (Callback) target;
                f.callback.onStart(f.request);

                try {
                    f.prepareRawCall();
                } catch (Throwable e1) {
                    OkGoResponse error1 = OkGoResponse.error(f.rawCall, null, e1);
                    f.callback.onError(error1);
                    return;
                }

                CachedEntry cacheData = (CachedEntry) msg;
                // Unlike case 8, a cache hit finishes the call here, and the network is used only
                // on a miss.
                if (cacheData != null) {
                    OkGoResponse success = OkGoResponse.success(cacheData.data, f.rawCall, null);
                    f.callback.onCacheSuccess(success);
                    f.callback.onFinish();
                } else {
                    f.requestNetworkAsync();
                }

                break;
            case 15:
                ((EditText) msg)
                        .removeTextChangedListener(((PasswordToggleHelper) ((DelegateCallback) target).delegate).textWatcher);
                break;
            case 16:
                ((PictureSelectorFragment) target).R((ArrayList) msg);
                break;

            case 17:
                ((com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorFragment) target).onSelectionResult((ArrayList) msg);
                break;
            // Cases 18 and 19 pass the first two entries of the int array to the view's k.
            case 18:
                MagicalView magicalView = ((PictureSelectorPreviewFragment) target).j;
                int[] size = (int[]) msg;
                magicalView.k(size[0], size[1]);
                break;
            case 19:
                magicalView = (MagicalView) ((com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment) target).zoomView;
                size = (int[]) msg;
                magicalView.k(size[0], size[1]);
                break;
            // finish runs both after a delivered result here and after a logged failure in case
            // 21.
            case 20:
                AsyncLoader asyncLoader = (AsyncLoader) target;
                asyncLoader.deliverResult(msg);
                asyncLoader.finish();
                break;
            case 21:
                asyncLoader = (AsyncLoader) target;
                Log.e("ThreadUtils", "onFail: ", (Throwable) msg);
                asyncLoader.finish();
                break;
            case 22:
                ProgressListener uploadInterceptor = (ProgressListener) ((UploadProgressBody) target).listener;
                // Progress is dropped when no listener is attached.
                if (uploadInterceptor != null)
                    uploadInterceptor.uploadProgress((TransferStats) msg);
                break;
            case 23:
                MovieComposition movieComposition = (MovieComposition) target;
                SVGAImageView view = (SVGAImageView) msg;
                // The view's g is copied onto the composition before it becomes the video item,
                // and the drawable, when present, takes the view's current scale type.
                movieComposition.antiAlias = view.g;
                view.setVideoItem(movieComposition);
                AnimDrawable drawable = SVGAImageView.a(view);
                if (drawable != null) {
                    ImageView.ScaleType scaleType = view.getScaleType();
                    drawable.scaleType = scaleType;
                }
                if (view.h) {
                    view.d();
                }
                break;
            //将解析文件中的数据显示到svgaImageView的setVideoItem()中
            case 24:
                MultiTargetDelegate dt = (MultiTargetDelegate) msg;
                // Kind 9 holds the view directly; any other kind holds it through a WeakReference,
                // and a cleared reference skips the update.
                switch (dt.kind) {
                    case 9:
                        SVGAImageView localDt = (SVGAImageView) dt.target;
                        localDt.setVideoItem((MovieComposition) target);
                        localDt.e();
                        break;
                    default:
                        View t = (SVGAImageView) ((WeakReference) dt.target).get();
                        if (t != null) {
                            int ignored = SVGAImageView.m;
                            // Posting runs case 23 on the view's thread; the (type, msg, target)
                            // constructor makes msg the view and target the composition, as case
                            // 23 expects.
                            t.post(new MessageDispatchRunnable(23, t, target));
                        }
                        break;
                }
                break;
            case 25:
                ((FlexibleWrapper) target).loadUrl2((String) msg);
                break;
            case 26:
                final ImageCache server = (ImageCache) target;
                //构建发送消息Message
                Message message = UploadHandler.getInstance().obtainMessage();
                try {
                    message.arg1 = 2;
                    message.what = 201;
                    //构建返回的 Result
                    UploadResult uploadResult = new UploadResult();
                    uploadResult.activity = (ClockInActivity) server.owner;
                    message.obj = uploadResult;

                    UploadResponse response = server.upload((UploadRequest) msg);
                    MultiTargetDelegate delegate = new MultiTargetDelegate(15, false);
                    delegate.target = response;
                    uploadResult.payload = delegate;
                    message.arg2 = 1000;
                } catch (UploadException x) {
                    // The finally block sends the message in every case, so failures reach the
                    // handler too; any other exception propagates after the send.
                    message.arg2 = x.errorCode;
                } finally {
                    ((UploadHandler) server.handler).sendMessage(message);
                }
                break;
            case 27:
                MapHost myMap = (MapHost) target;
                // Nothing happens once the map is destroyed. Otherwise a failure while reapplying
                // indoor info is printed, and the floor switch view is still hidden.
                if (!myMap.destroyed) {
                    try {
                        IndoorInfo info = myMap.indoorBuildingInfo;
                        if (info != null) {
                            myMap.setIndoorBuildingInfo(info);
                        }
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }

                    ((FloorSwitchView) msg).setVisibility(View.GONE);
                }
                break;
            case 28:
                try {
                    // Engine errors are printed and not rethrown.
                    byte[] buffer = (byte[]) msg;
                    myMap = (MapHost) target;
                    myMap.mapEngine.setTrafficStyleWithTextureData(
                            myMap.engineId,
                            buffer
                    );
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
                break;
            // Every type without its own case, including 29 and above, adds a cross overlay; the
            // step is skipped while the engine or its overlay bundle is missing.
            default:
                myMap = (MapHost) target;
                GLMapEngine mapEngine = myMap.mapEngine;
                if (mapEngine != null) {
                    final GLOverlayBundle overlayBundle = mapEngine.getOverlayBundle(myMap.engineId);
                    if (overlayBundle != null) {
                        overlayBundle.addOverlay((CrossVectorOverlay) msg);
                    }
                }
                break;
        }
    }
}
