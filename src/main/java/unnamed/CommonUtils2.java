/*
 * Static helpers used across the app: LatLng geometry, background task submission through
 * ThreadPoolManager, a shared rapid-click guard, 150 ms view animations, MIME and path prefix
 * checks, and a paint-drawn view background. Instances get empty onEnter, onExit and onReset hooks
 * that subclasses may override.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Vector;

public abstract class CommonUtils2 {
    /**
     * Empty hooks, so a subclass overrides only the ones it needs.
     */
    public void onEnter() {
    }

    public void onExit() {
    }

    public void onReset() {
    }


    public static boolean flag;
    public static int counter;

    public static final ResumeToken nullValue = new ResumeToken(21, "NULL");

    /**
     * Zero or any negative value throws; 1 and above pass.
     */
    public static final void checkParallelism(int i) {
        if (i < 1) {
            throw new IllegalArgumentException(StringUtils.join(i, "Expected positive parallelism level, but got "));
        }
    }

    /**
     * Returns the negated cross product of (p1 - p2) and (p1 - p3), with longitude as x and
     * latitude as y. Its sign gives the side of line p1–p2 that p3 is on, and 0 means collinear.
     * Example: p1 (0,0), p2 (1,0), p3 (0,1) gives 0*0 - (-1)*(-1) = -1.
     */
    public static double crossProduct(LatLng latLng, LatLng latLng2, LatLng latLng3) {
        return ((latLng.longitude - latLng3.longitude) * (latLng.latitude - latLng2.latitude)) - ((latLng.longitude - latLng2.longitude) * (latLng.latitude - latLng3.latitude));
    }

    //post请求
    public static synchronized void postListTask(Context context, ArrayList list) {
        try {
            // A null or empty list submits nothing, and any Throwable during submission is
            // swallowed.
            if (null != list) {
                if (list.size() != 0) {
                    ThreadPoolManager manager = ThreadPoolManager.instance;
                    // Type 2 tasks carry records; postRequest builds type 1 tasks that carry a
                    // callback instead.
                    TaskRequest task = new TaskRequest(context, 2);
                    task.records = list;
                    manager.execute(task);
                }
            }
        } catch (Throwable th) {
        }
    }


    /**
     * Builds an upload config with fixed arguments, sends the bytes under a generated id, and
     * reports any failure to ErrorReporter instead of throwing.
     */
    public static void sendBytes(Context context, byte[] data) {
        RequestConfig configByKey = UploadConfigs.create();
        Vector pending = LogCache.pending;
        UploadConfigs.configure(context, configByKey, "e", 1000, 307200, "2");
        // Falls back to UploadStrategy(0) so the send always has a strategy.
        if (configByKey.strategy == null) {
            configByKey.strategy = new UploadStrategy(0);
        }
        // The id is a random 0–99 followed by System.nanoTime(); for example 42 and 123456 give
        // "42123456".
        String bytes = Integer.toString(new Random().nextInt(100)) + Long.toString(System.nanoTime());
        try {
            DataSender.send(bytes, data, configByKey);
        } catch (Throwable th) {
            ErrorReporter.report(th, "stm", "wts");
        }
    }

    public static synchronized void postRequest(TaskCallback iPostTaskCallback, Context context) {
        // Runs under the class lock, the same lock held by fillList and postListTask.
        synchronized (CommonUtils2.class) {
            ThreadPoolManager manager = ThreadPoolManager.instance;
            TaskRequest task = new TaskRequest(context, 1);
            task.callback = iPostTaskCallback;
            manager.execute(task);
        }

    }

    //填充列表任务
    public static synchronized void fillList(Context context, ArrayList list) {
        // Adds the records returned by PendingRecords.load() into the caller's list, which is
        // changed in place. If loading fails, the list is still posted as it was.
        synchronized (CommonUtils2.class) {
            try {
                List m = PendingRecords.load();
                if (m != null && m.size() > 0) {
                    list.addAll(m);
                }

            } catch (Throwable th) {

            }
            // postListTask takes the same class lock again; Java monitors are reentrant, so this
            // does not block.
            postListTask(context, list);
        }

    }

    //判断第三个点是否在前两个点围成的矩形内
    public static boolean isPointInRect(LatLng latLng, LatLng latLng2, LatLng latLng3) {
        // The bounds are inclusive. Example: corners (lng 1, lat 1) and (lng 3, lat 2) give lng
        // 1..3 and lat 1..2, so (3, 1.5) counts as inside. When both corners share a coordinate,
        // max and min both take latLng2's value.
        double maxLng;
        double minLng;
        double lngDiff = latLng.longitude - latLng2.longitude;
        if (lngDiff > 0.0d) {
            maxLng = latLng.longitude;
        } else {
            maxLng = latLng2.longitude;
        }
        if (lngDiff < 0.0d) {
            minLng = latLng.longitude;
        } else {
            minLng = latLng2.longitude;
        }
        double latDiff = latLng.latitude - latLng2.latitude;
        double maxLat = latDiff > 0.0d ? latLng.latitude : latLng2.latitude;
        double minLat = latDiff < 0.0d ? latLng.latitude : latLng2.latitude;
        if (minLng <= latLng3.longitude && latLng3.longitude <= maxLng && minLat <= latLng3.latitude && latLng3.latitude <= maxLat) {
            return true;
        }
        return false;
    }

    public static void animateScale(ImageView imageView, float fromScale, float toScale) {
        // Both axes animate together over 150 ms, so the image scales evenly.
        ObjectAnimator scalex = ObjectAnimator.ofFloat(imageView, "scaleX", new float[]{fromScale, toScale});
        ObjectAnimator scaley = ObjectAnimator.ofFloat(imageView, "scaleY", new float[]{fromScale, toScale});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(150);
        animatorSet.playTogether(new Animator[]{scalex, scaley});
        animatorSet.start();
    }


    /**
     * One timestamp shared by every caller, so a click anywhere counts toward the guard
     * everywhere.
     */
    public static long lastClickTime;

    //快速点击
    public static boolean isRapidClick() {
        // A rejected click does not move lastClickTime. With clicks at 0, 500 and 700 ms, the one
        // at 500 is rapid and the one at 700 is accepted, since 700 - 0 ≥ 600.
        long currentTimeMillis = SystemClock.elapsedRealtime();
        if (currentTimeMillis - lastClickTime < 600) {
            return true;
        }
        lastClickTime = currentTimeMillis;
        return false;
    }

    /**
     * 文字颜色渐变动画
     *
     * @param textView
     * @param fromColor
     * @param toColor
     */
    public static void animateTextColor(TextView textView, int fromColor, int toColor) {
        // ArgbEvaluator blends each color channel separately; every frame's value goes to an
        // AnimationUpdater built with the text view and mode 1.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), fromColor, toColor);
        animator.setDuration(150);
        animator.addUpdateListener(
                new AnimationUpdater(
                        textView,
                        1));
        animator.start();
    }

    //判断是否为content://路径
    public static boolean isContentUri(final String path) {
        // Null or empty returns false.
        if (!TextUtils.isEmpty(path)) {
            return path.startsWith("content://");
        }
        return false;
    }


    /**
     * 是否是音频
     *
     * @param mimeType
     * @return
     */
    public static boolean isAudioMime(final String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }

    /**
     * 是否是视频
     *
     * @param mimeType
     * @return
     */
    public static boolean isVideoMime(final String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * 是否是gif
     *
     * @param mimeType
     * @return
     */
    public static boolean isGifMime(final String mimeType) {
        // Only these two exact spellings match; "image/Gif" returns false.
        return mimeType != null && (mimeType.equals("image/gif") || mimeType.equals("image/GIF"));
    }


    /**
     * 是否是bmp
     *
     * @param mimeType
     * @return
     */
    public static boolean isBmpMime(final String mimeType) {
        // Prefix checks, so a type with parameters such as "image/bmp;x" still matches.
        return !TextUtils.isEmpty(mimeType) && (mimeType.startsWith("image/bmp") || mimeType.startsWith("image/x-ms-bmp") || mimeType.startsWith("image/vnd.wap.wbmp"));
    }

    /**
     * 是否是图片  gif、bmp都包含在内
     *
     * @param mimeType
     * @return
     */
    public static boolean isImageMime(final String mimeType) {
        return mimeType != null && mimeType.startsWith("image");
    }

    /**
     * 是否是http链接
     *
     * @param data
     * @return
     */
    public static boolean isHttpUrl(String data) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        // True for any string that starts with "http", which already includes every "https"
        // string.
        return (data.startsWith("http")
                || data.startsWith("https"));
    }

    /**
     * 设置绘制背景
     *
     * @param view
     * @param fillColor   第一个画笔的颜色
     * @param strokeColor 第二个画笔的颜色
     * @param type        形状类型
     * @param enable      true:设置背景，false:清除背景。
     */
    public static void setPaintBackground(View view, int fillColor, int strokeColor, int type, boolean enable) {
        // With enable false, the background is removed and the color and type arguments are
        // ignored.
        if (enable) {
            PaintDrawable pdDefault = new PaintDrawable();
            pdDefault.shapeType = 2;
            Paint paintDefault = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintDefault.setColor(fillColor);
            pdDefault.fillPaint = paintDefault;
            Paint paintEffect = new Paint(Paint.ANTI_ALIAS_FLAG);
            paintEffect.setColor(strokeColor);
            pdDefault.strokePaint = paintEffect;
            RectF r = new RectF();
            pdDefault.bounds = r;
            // The 2 assigned above is replaced here by the caller's type; the bounds are an empty
            // RectF.
            pdDefault.shapeType = type;
            view.setBackground(pdDefault);
        } else {
            view.setBackground(null);
        }
    }
}
