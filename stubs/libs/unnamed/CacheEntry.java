package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Stand-in for a LiveEventBus channel (reader-given name CacheEntry): post hands a value to every
 * observer of the same key on the main thread, while the observer's lifecycle owner is started. An
 * observer gets only values posted after it started observing, and is dropped when its owner is
 * destroyed.
 * Also OkDownload's BreakpointInfo, called under the same name (IdCache): a task's id, url (key), parent
 * folder and file name (source.url); cached tells that the task gave only its folder.
 */
public final class CacheEntry {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final CacheRegistry registry;
    public final String key;
    private final MutableLiveData<Object> liveData = new MutableLiveData<>();
    /** Counts the values posted so far, so that an observer can skip the ones from before it. */
    private int version;

    public int id;
    public java.io.File parentFile;
    public FileName source;
    public boolean cached;

    public CacheEntry(int id, String url, java.io.File parentFile, String fileName) {
        this(null, url);
        this.id = id;
        this.parentFile = parentFile;
        this.source = new FileName(fileName);
        this.cached = fileName == null;
    }

    public CacheEntry copy() {
        CacheEntry copy = new CacheEntry(id, key, parentFile, source.url);
        copy.cached = cached;
        return copy;
    }

    /** The download's file name once known (field name as its readers use it). */
    public static final class FileName {
        public String url;

        public FileName(String url) {
            this.url = url;
        }
    }

    public CacheEntry(CacheRegistry registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    public void post(Object value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(value);
        } else {
            MAIN.post(() -> deliver(value));
        }
    }

    public void observe(LifecycleOwner owner, Observer observer) {
        final int startVersion = version;
        liveData.observe(owner, value -> {
            if (version > startVersion) {
                observer.onChanged(value);
            }
        });
    }

    private void deliver(Object value) {
        version++;
        liveData.setValue(value);
    }
}
