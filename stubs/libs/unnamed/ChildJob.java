package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for kotlinx.coroutines' Job as a child sees it (reader name ChildJob): it can be cancelled. */
public interface ChildJob {
    void cancel(CancellationException cause);
}
