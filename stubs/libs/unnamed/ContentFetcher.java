package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;

/**
 * Stand-in for Glide's local-Uri fetchers under the reader's name: opens a content Uri's file descriptor through
 * the served FileDescriptorLocalUriFetcher; kind is the fetcher kind the caller asked for (1: file descriptor).
 */
public class ContentFetcher extends FileDescriptorLocalUriFetcher implements ResourceFetcher<ParcelFileDescriptor> {
    public final int kind;

    public ContentFetcher(Uri uri, ContentResolver resolver, int kind) {
        super(resolver, uri);
        this.kind = kind;
    }
}
