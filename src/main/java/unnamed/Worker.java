/*
 * Describes work that can be executed, cancelled, and dispatched at a Glide priority to a
 * DataFetcher callback.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public interface Worker {
    DataSource getResult();
    Class getTargetClass();
    void execute();
    void cancel();

    void dispatch(Priority priority, DataFetcher.DataCallback callback);
}
