package unnamed;

import java.util.HashMap;

/** Stand-in for OkDownload's FileLock: counts who holds each file path open; the last close wakes waiters. */
public final class FileLock {
    private final HashMap<String, Integer> holders = new HashMap<>();

    public synchronized void open(String path) {
        Integer count = holders.get(path);
        holders.put(path, count == null ? 1 : count + 1);
    }

    public synchronized void close(String path) {
        Integer count = holders.get(path);
        if (count == null) {
            return;
        }
        if (count == 1) {
            holders.remove(path);
            notifyAll();
        } else {
            holders.put(path, count - 1);
        }
    }
}
