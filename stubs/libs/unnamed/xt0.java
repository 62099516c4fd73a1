package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for okio RealBufferedSource (decompiler name xt0): reads from the source b through the buffer a;
 * c is set once closed.
 */
public final class xt0 implements o9, Closeable {
    public final j9 a = new j9();
    public final o9 b;
    public boolean c;

    public xt0(o9 source) {
        this.b = source;
    }

    @Override
    public long t(j9 sink, long byteCount) {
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
