package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AndroidX Pools.Pool of throwable lists (reader name ThrowableListPool), as Glide keeps it: lists reused. */
public final class ThrowableListPool {
    private final ArrayList<List<Throwable>> free = new ArrayList<>();

    public synchronized List<Throwable> acquire() {
        return free.isEmpty() ? new ArrayList<>() : free.remove(free.size() - 1);
    }

    public synchronized void release(List<Throwable> list) {
        list.clear();
        free.add(list);
    }
}
