/*
 * Compresses a string, Base64-encodes it and stores the result under the target store's key in
 * each store that flags selects, all on this thread. Bit 0x1 selects system settings, 0x10 selects
 * SettingsMirror and 0x100 selects the app's shared preferences. They are tried in that order, and
 * a failed system-settings write does not stop the others.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Writes one string value to up to three stores off the main thread. Every kind writes for a
 * SettingsStore held as target, with the same helpers.
 */
public final class SettingsWriteThread extends Thread {
    public final int kind;
    public final Object target;
    public final String value;
    /**
     * Bit mask of stores. For example, 0x111 writes all three, 0x101 skips the mirror, and 0
     * writes nothing.
     */
    public final int flags;

    public SettingsWriteThread(int flags, int kind, Object target, String value) {
        super();
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String value = this.value;
        Object target = this.target;
        int flags = this.flags;

        String encoded = null;
        switch (kind) {
            case 0: {
                SettingsStore store = (SettingsStore)target;
                Context ctx = store.context;
                String settingKey = store.settingKey;

                try {
                    // Any failure here, a null value included, leaves encoded null. The empty
                    // check below then skips every write.
                    byte[] gzipped = GzipUtils.compress(value.getBytes("UTF-8"));
                    encoded = Base64Encoder.encode(gzipped.length, gzipped);
                } catch (Throwable ignored) { }

                if (!TextUtils.isEmpty(encoded)) {
                    try {
                        // canWrite is checked first because writing system settings without that
                        // permission throws. Any exception is swallowed so the later stores still
                        // run.
                        if ((flags & 1) > 0 && Settings.System.canWrite(ctx)) {
                            Settings.System.putString(ctx.getContentResolver(), settingKey, encoded);
                        }
                    } catch (Exception ignored) { }

                    if ((flags & 0x10) > 0) {
                        SettingsMirror.write(ctx, settingKey, encoded);
                    }

                    if ((flags & 0x100) > 0) {
                        // Mode 0 is MODE_PRIVATE. apply updates memory at once and writes to disk
                        // in the background, so no result comes back.
                        SharedPreferences p = ctx.getSharedPreferences(SettingsStore.prefsName, 0);
                        SharedPreferences.Editor editor = p.edit();
                        editor.putString(settingKey, encoded);
                        editor.apply();
                    }
                }
            }
            break;

            // Runs the same steps as kind 0 for every other kind.
            default: {
                SettingsStore holder = (SettingsStore)target;
                Context ctx = holder.context;
                String settingKey = holder.settingKey;

                try {
                    byte[] gzipped = GzipUtils.compress(value.getBytes("UTF-8"));
                    encoded = Base64Encoder.encode(gzipped.length, gzipped);
                } catch (Throwable ignored) { }

                if (!TextUtils.isEmpty(encoded)) {
                    try {
                        if ((flags & 1) > 0 && Settings.System.canWrite(ctx)) {
                            Settings.System.putString(ctx.getContentResolver(), settingKey, encoded);
                        }
                    } catch (Exception ignored) { }

                    if ((flags & 0x10) > 0) {
                        SettingsMirror.write(ctx, settingKey, encoded);
                    }

                    if ((flags & 0x100) > 0) {
                        SharedPreferences p = ctx.getSharedPreferences(SettingsStore.prefsName, 0);
                        SharedPreferences.Editor editor = p.edit();
                        editor.putString(settingKey, encoded);
                        editor.apply();
                    }
                }
            }
            break;
        }
    }
}
