/*
 * TimerTask for the clock-in screen that, on each tick, posts a TaskDispatcher built with code 2
 * and this task to the UI thread, because Timer runs tasks off the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.evdania.szgl.view.activity.staging.ClockInActivity;

import java.util.TimerTask;

/**
 * 打卡页面定时器
 */
public final class ClockInTimerTask extends TimerTask
{
    public final ClockInActivity activity;
    /**
     * This must be an Activity, because run() casts it to post work to the UI thread.
     */
    public final Context context;

    public ClockInTimerTask(ClockInActivity activity, Context context)
    {
        super();
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void run()
    {
        ((Activity)context).runOnUiThread(new TaskDispatcher(2, this));
    }
}
