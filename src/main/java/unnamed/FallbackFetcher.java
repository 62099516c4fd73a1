/*
 * Runs a list of Glide data fetchers one at a time, acting as each one's callback, until one
 * yields data. Non-null data goes straight to the caller's callback; null data or a failure moves
 * on to the next fetcher. When the last one misses, the caller gets a GlideException holding the
 * collected exceptions. The exception list is borrowed from listPool in loadData and handed back
 * in cleanup, and cancel stops the chain and cancels every fetcher.
 */
package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class FallbackFetcher implements DataFetcher, DataFetcher.DataCallback {
    public final ArrayList fetchers;
    public final Pools.Pool listPool;
    public int currentIndex;
    public Priority priority;
    public DataFetcher.DataCallback callback;
    public List exceptions;
    public boolean isCancelled;

    public FallbackFetcher(ArrayList fetchers, Pools.Pool listPool) {
        this.listPool = listPool;
        // An empty list is rejected because getDataClass and getDataSource always read index 0.
        if (fetchers.isEmpty()) {
            ThrowHelper.throwIllegalArgumentMessage("Must not be empty.");
        }
        this.fetchers = fetchers;
        this.currentIndex = 0;
    }

    @Override
    public final Class getDataClass() {
        return ((DataFetcher) this.fetchers.get(0)).getDataClass();
    }

    @Override
    public final void cancel() {
        this.isCancelled = true;
        ArrayList list = this.fetchers;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((DataFetcher) list.get(i)).cancel();
        }

    }

    @Override
    public final void cleanup() {
        List throwables = this.exceptions;
        if (throwables != null) {
            this.listPool.release(throwables);
        }

        this.exceptions = null;
        ArrayList list = this.fetchers;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((DataFetcher) list.get(i)).cleanup();
        }

    }

    @Override
    public final DataSource getDataSource() {
        return ((DataFetcher) this.fetchers.get(0)).getDataSource();
    }

    @Override
    public final void loadData(Priority request, DataFetcher.DataCallback callback) {
        this.priority = request;
        this.callback = callback;
        this.exceptions = (List) this.listPool.acquire();
        ((DataFetcher) fetchers.get(this.currentIndex)).loadData(request, this);
        // A cancel that arrived while the current fetcher was starting is passed on to all
        // fetchers.
        if (this.isCancelled) {
            this.cancel();
        }

    }

    @Override
    public final void onDataReady(Object data) {
        // Null data counts as a miss, like a failure, but records no exception.
        if (data != null) {
            this.callback.onDataReady(data);
        } else {
            this.tryNextFetcher();
        }

    }

    @Override
    public final void onLoadFailed(Exception e) {
        List throwables = this.exceptions;
        Preconditions.checkNotNull(throwables, "Argument must not be null");
        throwables.add(e);
        this.tryNextFetcher();
    }

    public final void tryNextFetcher() {
        if (!this.isCancelled) {
            // Example with three fetchers: a miss at index 0 or 1 restarts loadData on the next
            // index, and a miss at index 2 reports failure; after cancel nothing is reported.
            if (currentIndex < fetchers.size() - 1) {
                ++this.currentIndex;
                this.loadData(this.priority, this.callback);
            } else {
                Preconditions.checkNotNull(this.exceptions);
                this.callback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(this.exceptions)));
            }
        }

    }
}
