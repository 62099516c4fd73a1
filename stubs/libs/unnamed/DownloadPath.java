package unnamed;

import android.net.Uri;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;

import java.io.File;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for OkDownload DownloadTask (reader name DownloadPath): one download into a folder: start enqueues it, pause cancels it and keeps
 * what was fetched so start resumes.
 */
public final class DownloadPath {
    public final DownloadTask task;
    /** The task's id, and when its listener was last told of progress (uptime millis). */
    public final int id;
    public final AtomicLong progressTime = new AtomicLong();
    /** The url, the parent folder and the file name given (settings.value; null when only the folder was). */
    public final String key;
    public final File options;
    public final FileNameSetting settings;

    public DownloadPath(String url, Uri parentDir, String fileName) {
        task = new DownloadTask.Builder(url, new File(parentDir.getPath())).setFilename(fileName).build();
        id = task.getId();
        key = url;
        options = new File(parentDir.getPath());
        settings = new FileNameSetting(fileName);
    }

    public static final class FileNameSetting {
        public final String value;

        public FileNameSetting(String value) {
            this.value = value;
        }
    }

    /** The file being downloaded into; null until its name is known. */
    public File getFile() {
        return task.getFile();
    }

    public void start(DownloadListener listener) {
        task.enqueue(listener);
    }

    public void pause() {
        task.cancel();
    }
}
