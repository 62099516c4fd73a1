/*
 * Adds a time limit to a ConditionCheck chain. markTriggered stores the moment of firing in
 * SharedPreferences, so the interval survives a restart of the process. isIntervalElapsed reports
 * whether intervalMs has passed since that stored moment.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Vector;

public final class PrefsThrottle extends ConditionCheck {
    public long lastTime;
    public final int intervalMs;
    public final String prefKey;
    public final Context context;

    public PrefsThrottle(Context context, int intervalMs, String prefKey, ConditionCheck chain) {
        super(chain);
        this.intervalMs = intervalMs;
        this.prefKey = prefKey;
        this.context = context;
    }

    @Override
    public final void markTriggered() {
        super.markTriggered();
        String string = String.valueOf(lastTime = System.currentTimeMillis());
        Vector vector = ThreadUtils.pending;
        SharedPreferences.Editor edit = context.getSharedPreferences("AMSKLG_CFG", 0).edit();
        edit.putString(prefKey, string);
        // apply() writes to storage asynchronously. lastTime is already set in memory, so checks
        // in this process see the new time straight away.
        edit.apply();
    }

    @Override
    public final boolean isIntervalElapsed() {
        // A lastTime of 0 means the value has not been loaded yet, so it is read from the stored
        // string. A missing or empty value stays 0, so an instance that has never fired reports
        // the interval as elapsed.
        if (lastTime == 0L) {
            Vector vector = ThreadUtils.pending;
            String string =
                    context
                            .getSharedPreferences("AMSKLG_CFG", 0)
                            .getString(this.prefKey, "");
            long parseLong;
            if (TextUtils.isEmpty(string)) {
                parseLong = 0L;
            } else {
                parseLong = Long.parseLong(string);
            }
            this.lastTime = parseLong;
        }
        // Example: intervalMs 60000, lastTime 1000000 and now 1030000 give 30000, so the method
        // returns false.
        return System.currentTimeMillis() - this.lastTime >= this.intervalMs;
    }
}
