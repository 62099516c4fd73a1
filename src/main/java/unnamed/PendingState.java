/*
 * Stream chunk carrying a response, a count, byte headers and an input stream.
 */
package unnamed;

public final class PendingState extends StreamChunk {

    public Response state;

    public int count;

    public ByteHeader headers;

    public java.io.InputStream body;
}
