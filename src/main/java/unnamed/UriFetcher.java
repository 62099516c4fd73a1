/*
 * Feeds Luban an image read from a content or file Uri. getPath reports an identifier, and
 * getIndex returns the size given to the constructor. openInternal opens the stream through
 * ArrayPoolProvide and falls back to the ContentResolver directly.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.InputStream;
import top.zibin.luban.InputStreamAdapter;
import top.zibin.luban.io.ArrayPoolProvide;

final public class UriFetcher extends InputStreamAdapter {
    public final FetchContext contextProvider;
    public final Uri uri;
    public final int size;

    public UriFetcher(FetchContext contextProvider, Uri uri, int size) {
        this.contextProvider = contextProvider;
        this.uri = uri;
        this.size = size;
    }

    @Override
    public int getIndex() {
        return this.size;
    }

    @Override
    public String getPath() {
        String uriString = this.uri.toString();
        return (!TextUtils.isEmpty(uriString) && uriString.startsWith("content://")) ? this.uri.toString() : this.uri.getPath();
    }

    @Override
    public InputStream openInternal() {
        ArrayPoolProvide cache = ArrayPoolProvide.getInstance();
        // contextProvider.context must hold an Android Context, or this cast throws.
        ContentResolver contentResolver = ((Context) this.contextProvider.context).getContentResolver();
        Uri uri = this.uri;
        InputStream inputStream = null;
        try {
            // The pool rewinds and hands out a stream it already holds for this uri, so callers
            // share one stream object.
            return cache.openInputStream(contentResolver, uri);
        } catch (Exception originalException) {
            try {
                // The fallback order is the pool, then the resolver alone, then the pool once
                // more; an exception from that last call is not caught here and leaves the method.
                inputStream = contentResolver.openInputStream(uri);
            } catch (Exception openException) {
                openException.printStackTrace();
                inputStream = cache.openInputStream(contentResolver, uri);
            }
        }
        return inputStream;
    }
}
