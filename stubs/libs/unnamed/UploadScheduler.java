package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the OSS SDK's task runner (reader name UploadScheduler): a started task runs on a
 * worker thread, and the main thread then hands it to dispatcher as finished (message 2).
 */
public final class UploadScheduler {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageHandlerCallback(1, this));
    public Dispatcher dispatcher;

    public void startTask(final UploadTask task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.call();
                } catch (Exception e) {
                    // the task has told its callback already
                }
                if (dispatcher != null) {
                    handler.obtainMessage(2, task).sendToTarget();
                }
            }
        });
    }

    public interface Dispatcher {
        void onTaskFinished(UploadTask task);
    }
}
