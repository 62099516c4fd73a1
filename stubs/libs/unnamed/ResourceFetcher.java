package unnamed;

import com.bumptech.glide.load.data.DataFetcher;

/** Stand-in for Glide's DataFetcher under the reader's name. */
public interface ResourceFetcher<T> extends DataFetcher<T> {
}
