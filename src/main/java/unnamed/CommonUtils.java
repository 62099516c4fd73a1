/*
 * Unrelated static helpers. They pack two ints into a long, save a typed value into a private
 * SharedPreferences file, and check arguments. They also resize a TextView's compound drawables
 * and get-or-create entries in the shared Defaults.DEFAULT cache registry. Two methods hand work
 * to the GlEglHelper singleton: syncItems converts log items into LogEntry objects, and
 * shortFromLong does a lookup. Both are static synchronized, so they share the CacheUtils class
 * lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.LongSparseArray;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 通用工具基础抽象类
 */
public abstract class CommonUtils {

    /**
     * 阿里云云主机域名后缀
     */
    public static final String[] aliyunDomains = {"aliyuncs.com", "aliyun-inc.com", "aliyun.com"};
    public static long timestamp;

    /**
     * 将两个整数合并为一个 long 类型的数值。
     * @param high 高 32 位的整数值
     * @param low 低 32 位的整数值
     * @return 合并后的 long 类型数值
     */
    public static long combineInts(int high, int low) {
        // The low half is masked so a negative low cannot sign-extend over the high half. For
        // example, combineInts(1, -1) gives 4294967296 OR 4294967295, which is 8589934591.
        return (high & 4294967295L) << 32 | (low & 4294967295L);
    }

    /**
     * Holds the class lock that syncItems also holds, so this lookup never runs at the same time
     * as a refreshTouchCache call made from syncItems.
     */
    public static synchronized short shortFromLong(long l) {
        GlEglHelper helper;
        helper = GlEglHelper.getInstance();
        return GlEglHelper.getSignedAgeSeconds((LongSparseArray) helper.viewRef, l);
    }

    /**
     * SharedPreferences 保存数据
     *
     * @param context 上下文对象
     * @param fileName 文件名
     * @param key 保存的键
     * @param object 待保存的值
     */
    public static void putPreference(Context context, String fileName, String key, Object object) {
        // The branch is chosen by simple class name. A value of any other type, such as a Double,
        // matches no branch, so commit stores nothing new. A null object throws at getClass.
        String type = object.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        }
        // commit writes synchronously before returning. Its boolean result is ignored.
        editor.commit();
    }

    /**
     * 将各类日志项转换为 LogEntry 后批量提交
     *
     * @param logItems 日志项集合
     */
    public static synchronized void syncItems(List logItems) {
        // A null or empty list returns early, so refreshTouchCache is not called at all.
        if (logItems == null || logItems.isEmpty()) {
            return;
        }
        // The input size is an upper bound: the output is shorter whenever some elements match
        // none of the four item types.
        ArrayList<LogEntry> items = new ArrayList<>(logItems.size());
        // The loop casts each element to LogItem, so an element of any other class throws
        // ClassCastException. A LogItem that is none of A to D is dropped.
        for (LogItem logItem : (List<LogItem>) logItems) {
            if (logItem instanceof LogItemA) {
                LogItemA item = (LogItemA) logItem;
                items.add(new LogEntry(item.primaryId, item.secondaryId, item.value));
            } else if (logItem instanceof LogItemB) {
                LogItemB item = (LogItemB) logItem;
                items.add(new LogEntry(item.primaryId, item.secondaryId, item.value));
            } else if (logItem instanceof LogItemC) {
                LogItemC item = (LogItemC) logItem;
                items.add(new LogEntry(item.primaryId, item.secondaryId, item.value));
            } else if (logItem instanceof LogItemD) {
                LogItemD item = (LogItemD) logItem;
                items.add(new LogEntry(item.primaryId, item.secondaryId, item.value));
            }
        }
        GlEglHelper.getInstance().refreshTouchCache(items);
    }

    public static void checkCondition(String failMessage, boolean condition) {
        if (!condition) {
            ThrowHelper.throwIllegalArgumentMessage(failMessage);
        }
    }

    /**
     * Uses the fixed message "Argument must not be null" for every caller.
     */
    public static void requireNonNull(Object object) {
        checkNotNull(object, "Argument must not be null");
    }

    public static void checkNotNull(Object object, String message) {
        if (object == null) {
            EasingInterpolator.throwNullPointer(message);
        }
    }

    /**
     * pos follows the getCompoundDrawables order of left, top, right, bottom (0 to 3). An index
     * outside the returned array throws.
     */
    public static final Drawable getCompoundDrawable(TextView target, int pos) {
        Drawable[] drawables = target.getCompoundDrawables();
        if (drawables.length == 0) {
            return null;
        }
        return target.getCompoundDrawables()[pos];
    }

    /**
     * 按 key 取缓存项，不存在时先创建
     */
    public static CacheEntry getCacheEntry(String key) {
        // The check, the insert and the read all happen under the registry's own lock. This makes
        // two threads asking for the same key receive the same CacheEntry: the first call for a
        // key creates the entry, and every later call returns that instance.
        CacheRegistry registry = Defaults.DEFAULT;
        CacheEntry entry;
        synchronized (registry) {
            if (!((HashMap) registry.entries).containsKey(key)) {
                ((HashMap) registry.entries).put(key, new CacheEntry(registry, key));
            }
            entry = (CacheEntry) ((HashMap) registry.entries).get(key);
        }
        return entry;
    }

    public static void setCompoundDrawableSize(TextView target, int width, int height) {
        // Every drawable gets the same bounds; for example, 24 and 24 give Rect(0, 0, 24, 24).
        // setCompoundDrawables uses the bounds already set on each drawable, which is why
        // setBounds must come before it. Empty slots stay null.
        Rect rect = new Rect(0, 0, width, height);
        Drawable pos0 = getCompoundDrawable(target, 0);
        Drawable pos1 = getCompoundDrawable(target, 1);
        Drawable pos2 = getCompoundDrawable(target, 2);
        Drawable pos3 = getCompoundDrawable(target, 3);
        if (pos0 != null) {
            pos0.setBounds(rect);
        }
        if (pos1 != null) {
            pos1.setBounds(rect);
        }
        if (pos2 != null) {
            pos2.setBounds(rect);
        }
        if (pos3 != null) {
            pos3.setBounds(rect);
        }
        target.setCompoundDrawables(pos0, pos1, pos2, pos3);
    }
}
