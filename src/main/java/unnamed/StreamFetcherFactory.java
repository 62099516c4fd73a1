/*
 * Glide rewinder factory for InputStream data: each rewinder it builds wraps the stream and
 * borrows buffers from the shared array pool.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.InputStream;

public final class StreamFetcherFactory implements DataRewinder.Factory {
    public final ArrayPool byteArrayPool;

    public StreamFetcherFactory(ArrayPool byteArrayPool){
        this.byteArrayPool = byteArrayPool;
    }
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DataRewinder build(Object o) {
        // Any other data type fails this cast with ClassCastException.
        InputStream data = (InputStream) o;
        return new InputStreamRewinder(data, byteArrayPool);
    }
}
