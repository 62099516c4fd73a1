/*
 * Process-wide store that writes a setting under its settingKey field, which the caller must
 * assign before calling saveValue. Off the main thread, saveValue gzip-compresses and
 * Base64-encodes the value, then writes it to every target whose flag bit is set. On the main
 * thread, it instead starts a SettingsWriteThread with the same flags and value and returns at
 * once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.IOException;

/**
 * 设置值写入封装。
 *
 * <p>根据 flags 位选择写入目标(系统设置表/镜像文件/SharedPreferences)。
 * 通过 {@link Looper} 判断当前线程,主线程下写操作会在新线程中执行以避免阻塞。</p>
 */
public final class SettingsStore {

    public static final String prefsName = Codec.decode("SU2hhcmVkUHJlZmVyZW5jZUFkaXU");

    public static SettingsStore   instance;
    public String settingKey;
    public final Context          context;
    public SettingsStore(Context context) {
        // Only the application context is kept, so an activity passed in is not held by the
        // singleton.
        this.context = context.getApplicationContext();
        if(Looper.myLooper() == null) {
            new MainThreadHandler(Looper.getMainLooper(), this);
        } else {
            new MainThreadHandler(this);
        }
    }

    public static SettingsStore getInstance(Context context) {
        // Double-checked locking: the context given on the first call builds the instance, and
        // contexts given later are ignored.
        if(instance == null) {
            synchronized (SettingsStore.class) {
                if(instance == null) {
                    instance = new SettingsStore(context);
                }
            }
        }
        return instance;
    }

    public final synchronized void saveValue(String settingValue, int flags) {

        if(Looper.myLooper() == Looper.getMainLooper()) {
            new SettingsWriteThread(flags, 0, this, settingValue).start();
            return;
        }
        try
        {
            byte[] compressed = GzipUtils.compress(settingValue.getBytes("UTF-8"));
            settingValue = Base64Encoder.encode(compressed.length, compressed);
        }
        catch(IOException localIOException)
        {
            settingValue = null;
        }
        catch(Throwable ignore) {
            settingValue = null;
        }
        // If encoding failed, the value is null and no target is written.
        if(!TextUtils.isEmpty(settingValue))
        {
            // Flags are tested as independent bits; e.g. 0x101 writes to the system table and to
            // SharedPreferences but not to the mirror.
            if((flags & 0x1) > 0)
                try
                {
                    // A failed system-table write, for example without the WRITE_SETTINGS grant,
                    // is ignored so the remaining targets are still written.
                    Settings.System.putString(context.getContentResolver(), settingKey, settingValue);
                }
                catch(Exception ignore) {}
            if((flags & 0x10) > 0)
                SettingsMirror.write(context, settingKey, settingValue);
            if((flags & 0x100) > 0)
            {
                SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
                editor.putString(settingKey, settingValue);
                // apply stores the value in memory at once and writes it to disk in the
                // background.
                editor.apply();

            }
        }
    }
}
