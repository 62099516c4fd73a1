package unnamed;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Tries fetchers one after another. Null data or a failure moves on to the next fetcher; once the
 * last one fails, the collected exceptions are reported together.
 */
public final class FallbackFetcher implements FetchWorker, Callback {
    public final ArrayList fetchers;
    public final Pools.Pool listPool;
    public int currentIndex;
    public FetchRequest priority;
    public Callback callback;
    public List exceptions;
    public boolean isCancelled;

    public FallbackFetcher(ArrayList fetchers, Pools.Pool listPool) {
        this.listPool = listPool;
        // An empty list is rejected because getTargetClass and getResult always read index 0.
        if (fetchers.isEmpty()) {
            ThrowHelper.throwIllegalArgumentMessage("Must not be empty.");
        }
        this.fetchers = fetchers;
        this.currentIndex = 0;
    }

    @Override
    public final Class getTargetClass() {
        return ((FetchWorker) this.fetchers.get(0)).getTargetClass();
    }

    @Override
    public final void cancel() {
        this.isCancelled = true;
        ArrayList list = this.fetchers;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((FetchWorker) list.get(i)).cancel();
        }

    }

    /**
     * Returns any exception list to the pool, then forwards to every fetcher, not only the current
     * one.
     */
    @Override
    public final void execute() {
        List throwables = this.exceptions;
        if (throwables != null) {
            this.listPool.release(throwables);
        }

        this.exceptions = null;
        ArrayList list = this.fetchers;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((FetchWorker) list.get(i)).execute();
        }

    }

    @Override
    public final DataOrigin getResult() {
        return ((FetchWorker) this.fetchers.get(0)).getResult();
    }

    /**
     * The child gets this object as its callback, so its results come back through onDataReady and
     * onLoadFailed.
     */
    @Override
    public final void dispatch(FetchRequest request, Callback callback) {
        this.priority = request;
        this.callback = callback;
        this.exceptions = (List) this.listPool.acquire();
        ((FetchWorker) fetchers.get(this.currentIndex)).dispatch(request, this);
        // If cancel arrived while the child was starting, cancelling again also stops the newly
        // started fetcher.
        if (this.isCancelled) {
            this.cancel();
        }

    }

    @Override
    public final void onDataReady(Object data) {
        if (data != null) {
            this.callback.onDataReady(data);
        } else {
            this.tryNextFetcher();
        }

    }

    @Override
    public final void onLoadFailed(Exception e) {
        List throwables = this.exceptions;
        NullChecks.requireNonNull(throwables, "Argument must not be null");
        throwables.add(e);
        this.tryNextFetcher();
    }

    /**
     * Does nothing once cancelled. The final failure gets a copy of the exception list, so the
     * pooled list is not handed out.
     */
    public final void tryNextFetcher() {
        if (!this.isCancelled) {
            if (currentIndex < fetchers.size() - 1) {
                ++this.currentIndex;
                this.dispatch(this.priority, this.callback);
            } else {
                NullChecks.requireNonNull(this.exceptions);
                this.callback.onLoadFailed(new FetchException("Fetch failed", new ArrayList(this.exceptions)));
            }
        }

    }
}
