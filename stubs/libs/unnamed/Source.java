package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Stand-in for okio Source (reader name Source): reads bytes into a Buffer; -1 at the end. */
public interface Source extends Closeable {
    long read(Buffer sink, long byteCount) throws IOException;

    Timeout timeout();
}
