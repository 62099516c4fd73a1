package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the compression builder state the image picker hands its stream sources: the
 * context they open content with, the list of sources, and the
 * renamer and filter the compressor is given.
 */
public class FetchContext {
    public Object context;
    public List tasks;
    public Object renamer;
    public Object filter;
    /** As Glide's active-resource map (DispatchRunnable 1): the weak references by key, and the queue collected ones arrive on. */
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Map<Object, ReferenceEntry> activeEntries = new HashMap<>();

    /** A collected resource's entry is dropped, unless its key already holds a newer one. */
    public synchronized void onCollected(ReferenceEntry entry) {
        if (activeEntries.get(entry.key) == entry) {
            activeEntries.remove(entry.key);
        }
    }
}
