package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

/** Stand-in for okio Sink (reader name ByteSink): takes bytes from a Buffer2. */
public interface ByteSink extends Closeable, Flushable {
    void write(Buffer2 source, long byteCount) throws IOException;

    Timeout timeout();
}
