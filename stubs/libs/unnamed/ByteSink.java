package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** Stand-in for okio Sink (reader name ByteSink): takes bytes from a Buffer. */
public interface ByteSink extends Closeable, Flushable {
    void write(Buffer source, long byteCount) throws IOException;

    Timeout timeout();
}
