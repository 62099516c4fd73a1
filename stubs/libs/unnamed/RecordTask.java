package unnamed;

import android.content.Context;

/** Stand-in for the AMap SDK's stats-record task: writes the reporter's records back to its file. */
public class RecordTask implements Runnable {
    public final Context context;
    public final int kind;

    public RecordTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            StatsReporter.saveRecords(context);
        } catch (Throwable e) {
            ErrorLogger.log(e, "RecordTask", "run");
        }
    }
}
