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

import unnamed.SearchExecutor;
import unnamed.BreakpointInfo;
import unnamed.DownloadConfig;
import unnamed.ResponseInfo;
import unnamed.FileUtils3;
import unnamed.BlockInfo;
import unnamed.EndCause;
import unnamed.SpeedTracker;
import unnamed.SimpleDownloadListener;
import unnamed.ConfigReader;
import unnamed.CacheRecord;
import unnamed.TaggedHolder;

public class MyDownloadListener4WithSpeed extends SimpleDownloadListener {

    private ProgressDialog progressDialog;
    private ItemInfo itemInfo;
    private Context context;

    private long totalLength;
    private String readableTotalLength;

    /**
     * Throws at construction if progressDialog is null, because its Context is read here and later
     * passed on in taskEnd.
     */
    public MyDownloadListener4WithSpeed(ItemInfo itemInfo, ProgressDialog progressDialog) {
        super(new DownloadConfig(new SearchExecutor(5)));
        TaggedHolder mTaggedHolder = new TaggedHolder(11, false);
        // The holder carries this listener as its payload and is handed to the base class through
        // setAssistExtend.
        mTaggedHolder.payload = this;
        setAssistExtend(mTaggedHolder);
        this.itemInfo = itemInfo;
        this.progressDialog = progressDialog;
        this.context = progressDialog.getContext();
    }

    @Override
    public void taskStart(@NonNull CacheRecord task) {
        Log.i("bqt", "【1、taskStart】");
    }

    @Override
    public void connectStart(@NonNull CacheRecord task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
        Log.i("bqt", "【3、connectStart】" + blockIndex);
    }

    @Override
    public void connectEnd(@NonNull CacheRecord task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
        Log.i("bqt", "【4、connectEnd】" + blockIndex + "，" + responseCode);
    }

    /**
     * Must run before progress(), which divides by totalLength and prints readableTotalLength;
     * both are set only here.
     */
    public void infoReady(@NonNull CacheRecord task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull ResponseInfo responseInfo) {
        totalLength = info.getTotalLength();
        readableTotalLength = FileUtils3.formatBytes(totalLength);
        Log.i("bqt", "【2、infoReady】当前进度" + (float) info.getTotalOffset() / totalLength * 100.0f + "%，" + info.toString());
        // Integer division gives whole megabytes, e.g. 5,242,880 bytes gives 5. Anything under 1
        // MB gives a max of 0.
        progressDialog.setMax((int) (totalLength / 1024 / 1024));
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在下载... ");
        progressDialog.setIndeterminate(false);
        // The first %d is the current progress and the second is the max, both in the MB units set
        // above.
        progressDialog.setProgressNumberFormat("%1d Mb /%2d Mb");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    public void progressBlock(@NonNull CacheRecord task, int blockIndex, long increaseBytes, @NonNull SpeedTracker tracker) {
    }

    /**
     * increaseBytes is shown and scaled here as the running total downloaded, not as a per-call
     * delta.
     */
    public void progress(@NonNull CacheRecord task, long increaseBytes, @NonNull SpeedTracker tracker) {
        String currentOffset = ConfigReader.joinToBuilder(FileUtils3.formatBytes(increaseBytes), "/")
                .append(readableTotalLength)
                .toString();
        long speedBytes;
        // Reuse the last speed if it is less than a second old, otherwise recalculate it
        synchronized (tracker) {
            long elapsed = SystemClock.uptimeMillis() - tracker.timestamp;
            speedBytes = 0L;
            if (elapsed < 1000L && tracker.lastSpeed != 0L) {
                speedBytes = tracker.lastSpeed;
            } else if (tracker.lastSpeed != 0L || elapsed >= 500L) {
                speedBytes = tracker.calculateSpeed();
            }
        }
        String speed = FileUtils3.formatBytes(speedBytes).concat("/s");
        Log.i("bqt", "【6、progress】" + increaseBytes + "[" + currentOffset + "]，速度：" + speed + "，进度：" + (float) increaseBytes / totalLength * 100.0f + "%");
        progressDialog.setMessage("正在下载... " + speed);
        // Uses the same whole-MB division as setMax so that progress and max share a unit.
        progressDialog.setProgress((int) (increaseBytes / 1024 / 1024));
    }

    public void blockEnd(@NonNull CacheRecord task, int blockIndex, BlockInfo info, @NonNull SpeedTracker tracker) {
        Log.i("bqt", "【7、blockEnd】" + blockIndex);
    }

    public void taskEnd(@NonNull CacheRecord task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedTracker tracker) {
        Log.i("bqt", "【8、taskEnd】" + cause.name() + "：" + (realCause != null ? realCause.getMessage() : "无异常"));
        // Completion handling for every end cause is passed on with the Context taken from the
        // dialog.
        Utils.dealEnd(context, itemInfo, cause);
    }
}
