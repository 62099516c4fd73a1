package unnamed;

import android.content.Context;

/** Stand-in for the AMap SDK's stats-report task: reports the records gathered since. */
public class ReportTask implements Runnable {
    public final Context context;
    public final int kind;

    public ReportTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        StatsReporter.report(context);
    }
}
