package unnamed;

import android.net.Uri;

/** Stand-in for Glide's UriLoader.LocalUriFetcherFactory under the reader's names: a fetcher for a local Uri. */
public interface FetcherFactory {
    ResourceFetcher createFetcher(Uri uri);
}
