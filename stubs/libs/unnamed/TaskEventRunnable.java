package unnamed;

import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

/**
 * Stand-in for OkDownload's posted task callbacks: kind 0 taskEnd (detail is the TaskEndCause, cause
 * the exception), kind 1 downloadFromBeginning (cause is the RestartCause; the task's own
 * breakpoint info is handed on).
 */
public final class TaskEventRunnable implements Runnable {
    public final DownloadPath path;
    public final Object detail;
    public final int kind;
    public final Object cause;

    public TaskEventRunnable(DownloadPath path, Object detail, int kind, Object cause) {
        this.path = path;
        this.detail = detail;
        this.kind = kind;
        this.cause = cause;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                path.task.getListener().taskEnd(path.task, EndCause.valueOf(((TaskEndCause) detail).name()), (Exception) cause);
                return;
            default:
                path.task.getListener().downloadFromBeginning(path.task, path.task.getInfo(),
                        ResumeFailedCause.valueOf(((RestartCause) cause).name()));
        }
    }
}
