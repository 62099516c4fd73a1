package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for okio RealBufferedSource (reader name RealBufferedSource): reads from the source b through the buffer a;
 * c is set once closed.
 */
public final class RealBufferedSource implements OkioSource, Closeable {
    public final OkioBuffer a = new OkioBuffer();
    public final OkioSource b;
    public boolean c;

    public RealBufferedSource(OkioSource source) {
        this.b = source;
    }

    @Override
    public long t(OkioBuffer sink, long byteCount) {
        if (c) {
            throw new IllegalStateException("closed");
        }
        if (a.b == 0L && b.t(a, 8192L) == -1L) {
            return -1L;
        }
        return a.t(sink, Math.min(byteCount, a.b));
    }

    @Override
    public void close() throws IOException {
        if (c) {
            return;
        }
        c = true;
        a.clear();
        if (b instanceof Closeable) {
            ((Closeable) b).close();
        }
    }

    @Override
    public String toString() {
        return "buffer(" + b + ")";
    }
}
