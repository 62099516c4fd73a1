/*
 * Drives an Android ProgressDialog from OkDownload callbacks for one download of an ItemInfo.
 * infoReady must run before progress, because it stores the total length and its readable form,
 * which progress then divides by and prints. infoReady also sets the dialog's maximum in whole
 * mebibytes. progress updates the message with the current speed and moves the bar in the same
 * unit. taskEnd passes the saved context, item and end cause to Utils.dealEnd, and the remaining
 * callbacks only log.
 */
package com.evdania.szgl.util.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdania.szgl.bean.mine.ItemInfo;

import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

public class MyDownloadListener4WithSpeed extends DownloadListener4WithSpeed {

    private ProgressDialog progressDialog;
    private ItemInfo itemInfo;
    /**
     * Taken from the dialog in the constructor, so the dialog passed in must not be null; it is
     * kept only for the end handler.
     */
    private Context context;

    /**
     * Zero until infoReady runs; progress divides by it in float, so a zero total gives Infinity
     * or NaN in the log rather than an exception.
     */
    private long totalLength;
    private String readableTotalLength;

    public MyDownloadListener4WithSpeed(ItemInfo itemInfo, ProgressDialog progressDialog) {
        this.itemInfo = itemInfo;
        this.progressDialog = progressDialog;
        this.context = progressDialog.getContext();
    }

    @Override
    public void taskStart(@NonNull DownloadTask task) {
        Log.i("bqt", "【1、taskStart】");
    }

    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
        Log.i("bqt", "【3、connectStart】" + blockIndex);
    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
        Log.i("bqt", "【4、connectEnd】" + blockIndex + "，" + responseCode);
    }

    public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        totalLength = info.getTotalLength();
        readableTotalLength = Util.humanReadableBytes(totalLength, true);
        Log.i("bqt", "【2、infoReady】当前进度" + (float) info.getTotalOffset() / totalLength * 100.0f + "%，" + info.toString());
        // Dividing twice by 1024 with truncation keeps the value in int range, so 52,428,800 bytes
        // gives a maximum of 50, and any file under 1,048,576 bytes gives 0.
        progressDialog.setMax((int) (totalLength / 1024 / 1024));
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在下载... ");
        progressDialog.setIndeterminate(false);
        // The dialog fills the two %d slots with the progress and the maximum, both already in
        // whole MiB.
        progressDialog.setProgressNumberFormat("%1d Mb /%2d Mb");
        // Not cancelable, so the back key can't dismiss the dialog while the download runs.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    public void progressBlock(@NonNull DownloadTask task, int blockIndex, long increaseBytes, @NonNull SpeedCalculator tracker) {
    }

    public void progress(@NonNull DownloadTask task, long increaseBytes, @NonNull SpeedCalculator tracker) {
        // The byte count is used as a running total, not a delta: it is formatted against the
        // stored total and divided by it for the percentage.
        String currentOffset = Util.humanReadableBytes(increaseBytes, true) + "/" + readableTotalLength;
        String speed = tracker.speed();
        Log.i("bqt", "【6、progress】" + increaseBytes + "[" + currentOffset + "]，速度：" + speed + "，进度：" + (float) increaseBytes / totalLength * 100.0f + "%");
        progressDialog.setMessage("正在下载... " + speed);
        // Uses the same truncating MiB scale as the maximum, so 31,457,280 bytes sets the bar to
        // 30 out of 50.
        progressDialog.setProgress((int) (increaseBytes / 1024 / 1024));
    }

    public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator tracker) {
        Log.i("bqt", "【7、blockEnd】" + blockIndex);
    }

    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator tracker) {
        Log.i("bqt", "【8、taskEnd】" + cause.name() + "：" + (realCause != null ? realCause.getMessage() : "无异常"));
        // Runs for every end cause, so Utils.dealEnd receives the cause itself; the exception
        // detail only reaches the log.
        Utils.dealEnd(context, itemInfo, cause);
    }
}
