package unnamed;

import com.bumptech.glide.load.model.UriLoader;

/** Stand-in for Glide's UriLoader under the reader's name: loads content, file and android.resource Uris with the factory's fetchers. */
public class ContentUriLoader<Data> extends UriLoader<Data> implements DataLoader<android.net.Uri, Data> {
    @SuppressWarnings("unchecked")
    public ContentUriLoader(FetcherFactory factory) {
        super(uri -> factory.createFetcher(uri));
    }
}
