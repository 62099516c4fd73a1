/*
 * Holds a stream, its length and a header that starts zeroed.
 */
package unnamed;

import java.io.InputStream;

public abstract class StreamChunk {
    public long length;
    public InputStream stream;
    public ByteHeader header = new ByteHeader((byte) 0, 0);
}
