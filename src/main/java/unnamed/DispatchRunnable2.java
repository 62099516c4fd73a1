package unnamed;

import android.graphics.drawable.Drawable;

import androidx.core.util.Consumer;

import com.autonavi.base.ae.gmap.GLMapEngine;
import com.autonavi.base.ae.gmap.gloverlay.CrossVectorOverlay;
import com.autonavi.base.ae.gmap.gloverlay.GLOverlayBundle;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.evdania.szgl.im.service.TimeoutMonitor;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Single Runnable whose run() branches on type. target and msg are cast differently in each
 * branch, so the type must match the objects passed in, or run() throws ClassCastException.
 */
public final class DispatchRunnable2 implements Runnable {

    public final int type;
    public final Object target, msg;

    /**
     * This constructor takes msg before target, while the four-argument one takes target before
     * msg.
     */
    public DispatchRunnable2(int type, Object msg, Object target) {
        this.type = type;
        this.target = target;
        this.msg = msg;
    }

    /**
     * Type 0 gets its own empty list, which run() reuses as scratch space for the timeout check.
     */
    public DispatchRunnable2(TimeoutMonitor monitor) {
        this.type = 0;
        this.target = monitor;
        this.msg = new ArrayList<>();
    }

    /**
     * flag is not stored and has no effect.
     */
    public DispatchRunnable2(int type, Object target, Object msg, boolean flag) {
        this.type = type;
        this.target = target;
        this.msg = msg;
    }

    /**
     * Always type 24. The delegate goes into msg, the composition into target, and name is not
     * kept.
     */
    public DispatchRunnable2(MultiTargetDelegate delegate, MovieComposition composition, String name) {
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
                // Clear first so entries left from an earlier run are not checked twice.
                receipts.clear();
                ArrayList timeoutClean = receipts;
                try {
                    timeoutClean.addAll(Collections.singletonList(monitor.pendingItem));
                    // The cutoff is 1.5 intervals before now, with interval in nanoTime units. For
                    // example, interval 2,000,000 gives a cutoff of now minus 3,000,000.
                    long tok = (long) (System.nanoTime() - monitor.interval * 1.5);
                    int count = timeoutClean.size();
                    for (int i = 0; i < count; i++) {
                        TimeoutMonitor.checkTimeout(monitor, (org.java_websocket.WebSocket) timeoutClean.get(i), tok);
                    }
                } catch (Exception e) {
                    // ignored
                }

                // Cleared even when a check threw, so the list holds no entries between runs.
                receipts.clear();
                break;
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
            case 3:
                // Left out (README): Material's clear-text end-icon watcher removal (package-private in Material 1.11).
                break;
            case 4:
                // Left out (README): PictureSelector camerax CustomCameraView's provider bind (private in the served camerax).
                break;
            case 5:
                // Left out (README): PictureSelector camerax CustomCameraView's focus result (private in the served camerax).
                break;
            case 6:
                // Left out (README): Material's dropdown end-icon popup state (package-private in Material 1.11).
                break;
            case 7:
                // Left out (README): Material's dropdown end-icon watcher removal (package-private in Material 1.11).
                break;
            case 8:
                // Left out (README): OkGo's cache-then-network policy; the OkGo stand-in has no response cache (network only).
                break;
            case 9:
                ((ImageViewTarget) target).setDrawable((Drawable) msg);
                break;
            case 10:
                // Left out (README): JCameraView's recorded-video playback; the JCameraView stand-in has no video player.
                break;
            case 11:
                // Left out (README): the reader name AppHelper is the app's screen stack here; the original with execute(String) is not in the tree.
                break;
            case 12:
                ((Consumer) target).accept(msg);
                break;
            case 13:
                // Left out (README): Matisse's album selection (Matisse is not served; the app picks through PictureSelector).
                break;
            case 14:
                // Left out (README): OkGo's cache-or-network policy; the OkGo stand-in has no response cache (network only).
                break;
            case 15:
                // Left out (README): Material's password-toggle watcher removal (package-private in Material 1.11).
                break;
            case 16:
                // Left out (README): PictureSelectorFragment's page-result hand-off (private in the served PictureSelector).
                break;
            case 17:
                // Left out (README): the app's album page is now the served PictureSelector page, which takes its own results.
                break;
            case 18:
                // Left out (README): PictureSelector preview page MagicalView sizing (protected field of the served fragment).
                break;
            case 19:
                // Left out (README): the app's preview page is now the served PictureSelector page, which sizes its MagicalView itself.
                break;
            case 20:
                // Left out (README): PictureSelector PictureThreadUtils.Task's result delivery (the served Task delivers itself).
                break;
            case 21:
                // Left out (README): PictureSelector PictureThreadUtils.Task's failure delivery (the served Task delivers itself).
                break;
            case 22:
                // Left out (README): OkGo's upload-progress delivery; the OkGo stand-in has no progress-counting request body.
                break;
            case 23:
                // Left out (README): SVGAPlayer's parsed-movie hand-off; the SVGAImageView stand-in has no player.
                break;
            //将解析文件中的数据显示到svgaImageView的setVideoItem()中
            case 24:
                // Left out (README): SVGAPlayer's parse-complete callback; the SVGAImageView stand-in has no player.
                break;
            case 25:
                ((FlexibleWrapper) target).loadUrl2((String) msg);
                break;
            case 26:
                // Left out (README): the old copied-in geocode upload; clock-in no longer uses it.
                break;
            case 27:
                // Left out (README): AMap's indoor floor-switch view (private to the served 3dmap SDK).
                break;
            case 28:
                // Failures while setting the traffic style are printed and otherwise ignored.
                try {
                    byte[] buffer = (byte[]) msg;
                    MapHost myMap = (MapHost) target;
                    myMap.glMapEngine.setTrafficStyleWithTextureData(
                            myMap.engineId,
                            buffer
                    );
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
                break;
            // Every type not listed above treats target as a MapHost. The overlay is added only
            // when both the engine and its bundle exist.
            default:
                MapHost myMap = (MapHost) target;
                GLMapEngine mapEngine = myMap.glMapEngine;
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
