package unnamed;

/** Stand-in for okio ForwardingSource (reader name BaseSource): hands reads on to delegate. */
public abstract class BaseSource implements DataSource {
    public final DataSource delegate;

    public BaseSource(DataSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        return delegate.read(sink, byteCount);
    }
}
