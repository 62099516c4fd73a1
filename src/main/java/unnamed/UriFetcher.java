package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

final public class UriFetcher extends DataFetcher2 {
    public final FetchContext contextProvider;
    public final Uri uri;
    public final int size;

    public UriFetcher(FetchContext contextProvider, Uri uri, int size) {
        this.contextProvider = contextProvider;
        this.uri = uri;
        this.size = size;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public String getDataPath() {
        String uriString = this.uri.toString();
        SourceType sourceType = SourceType.SINGLE;
        return (!TextUtils.isEmpty(uriString) && uriString.startsWith("content://")) ? this.uri.toString() : this.uri.getPath();
    }

    @Override
    public InputStream openStream() {
        ImageCache cache = ImageCache.getInstance();
        ContentResolver contentResolver = ((Context) this.contextProvider.context).getContentResolver();
        Uri uri = this.uri;
        InputStream inputStream = null;
        try {
            // A cached ResettableStream is rewound and handed out as is, so callers share one
            // stream object.
            ResettableStream resettableStream = (ResettableStream) ((ConcurrentHashMap) cache.entries).get(uri.toString());
            if (resettableStream != null) {
                resettableStream.reset();
                InputStream openFallbackStream = resettableStream;
                return openFallbackStream;
            } else {
                InputStream openFallbackStream = cache.openFallbackStream(contentResolver, uri);
                return openFallbackStream;
            }
        } catch (Exception originalException) {
            try {
                inputStream = contentResolver.openInputStream(uri);
            } catch (Exception openException) {
                openException.printStackTrace();
                inputStream = cache.openFallbackStream(contentResolver, uri);
            }
        }
        return inputStream;
    }
}
