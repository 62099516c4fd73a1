package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for PictureSelector's PictureThreadUtils.SimpleTask (reader name AsyncLoader): run() works
 * in the background, then the result or the failure is handed to the main thread (MessageDispatchRunnable
 * 20 and 21); cancel() is reported there too (DispatchRunnable 21).
 */
public abstract class AsyncLoader implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public volatile boolean cancelled;
    public volatile boolean finished;

    public abstract Object doInBackground() throws Throwable;

    public void onPostExecute(Object result) {
    }

    public void onCancel() {
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        try {
            Object result = doInBackground();
            MAIN.post(new MessageDispatchRunnable(20, result, this));
        } catch (Throwable throwable) {
            MAIN.post(new MessageDispatchRunnable(21, throwable, this));
        }
    }

    /** Asks the task to stop; the cancel is reported on the main thread. */
    public void requestCancel() {
        cancelled = true;
        MAIN.post(new DispatchRunnable(21, this));
    }

    public void cancel() {
        onCancel();
        finish();
    }

    public void deliverResult(Object result) {
        if (!cancelled) {
            onPostExecute(result);
        }
    }

    public void finish() {
        finished = true;
    }
}
