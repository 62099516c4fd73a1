package unnamed;

/** Stand-in for okio ForwardingSink as OkGo's counting sink (reader name CountingWriter): hands writes on and counts the bytes. */
public class CountingWriter implements OutputTarget {
    public final OutputTarget delegate;
    public long bytesWritten;

    public CountingWriter(OutputTarget delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        delegate.write(source, byteCount);
        bytesWritten += byteCount;
    }
}
