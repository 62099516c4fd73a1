package unnamed;

import java.io.InputStream;

public final class StreamFetcherFactory implements RewinderFactory {
    public final Statement byteArrayPool;

    public StreamFetcherFactory(Statement byteArrayPool){
        this.byteArrayPool = byteArrayPool;
    }
    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final StreamRewinder buildFetcher(Object o) {
        InputStream data = (InputStream) o;
        // Every fetcher wraps its stream in a buffered rewinder that uses the one shared pool.
        return new BufferedStreamRewinder(data, byteArrayPool);
    }
}
