/*
 * Cancellable unit of work whose behaviour is chosen by type. Type 0 removes a download task from
 * its dispatcher's queue and notifies the dispatcher's listener. Any other type releases a
 * download record while holding the main looper's monitor, and can also delete a file. runTask
 * casts the constructor's Object arguments according to type, so the manager and task passed in
 * must match the chosen type.
 */
package unnamed;

import android.os.Looper;

public final class DeleteTask extends CancelableTask {
    public final int type;
    public final Object manager;
    public final Object task;
    public final boolean removeFile;

    public DeleteTask(int currentStatus, Object downloadDispatcher, Object task, boolean removeFile) {
        this.type = currentStatus;
        this.manager = downloadDispatcher;
        this.task = task;
        this.removeFile = removeFile;
    }

    @Override
    public final void runTask() {
        
        switch (this.type) {
            
            case 0: {
                DownloadDispatcher downloadDispatcher = (DownloadDispatcher)this.manager;
                DownloadTask downloadTask = (DownloadTask)this.task;
                
                try {
                    // If the task's state still equals its initial state, the queue is left alone
                    // and only the listener is refreshed.
                    if (downloadTask.currentState.equals(downloadTask.initialState)) {
                        if (downloadDispatcher.listener != null) {
                            downloadDispatcher.listener.updateItem(downloadTask);
                        }
                        return;
                    }
                    // States other than 7 and -1 are removed and reported whatever removeFile
                    // says. For 7 or -1 the task is removed, but the listener hears about it only
                    // when removeFile is set.
                    if (downloadTask.getState() != 7 && downloadTask.getState() != -1) {
                        downloadDispatcher.taskQueue.remove(downloadTask);
                        if (downloadDispatcher.listener != null) {
                            downloadDispatcher.listener.updateItem(downloadTask);
                        }
                        return;
                    }
                    downloadDispatcher.taskQueue.remove(downloadTask);
                    if (this.removeFile) {
                        if (downloadDispatcher.listener != null) {
                            downloadDispatcher.listener.updateItem(downloadTask);
                        }
                    }
                }
                catch (Throwable e) {
                    // Failures in this branch are reported under a tag rather than thrown, so this
                    // branch of runTask never propagates an error.
                    ErrorReporter.report(e, "requestDelete", "removeExcecRunnable");
                }
                return;
            }
        }
        try {
            // The release runs while holding the main Looper object's monitor, which serialises it
            // against any other code that synchronises on the same object.
            synchronized (Looper.getMainLooper()) {
                ConnectionPool.release((DownloadRecord) this.task);
            }
            if (this.removeFile) {
                // Here manager is cast to ErrorReporter, so for any type other than 0 the second
                // constructor argument must be an ErrorReporter.
                UCropDevelopConfig.delete(((ErrorReporter) this.manager).file);
            }
        }
        catch (Throwable e) {
            e.printStackTrace();
        }
        return;
    }
}
