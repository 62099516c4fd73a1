/*
 * Presents a header block split over a first frame and later CONTINUATION frames as one continuous
 * byte source. The public fields hold the current frame's state. read drains the current frame's
 * payload; when the payload is used up, it skips the padding and either stops at END_HEADERS or
 * parses the next frame header from the shared input.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads the header block continued in HTTP/2 CONTINUATION frames.
 */
public final class FrameReader implements Source {
    private static final byte TYPE_CONTINUATION = 9;
    private static final int FLAG_END_HEADERS = 0x4;

    public final BufferedInput source;

    /**
     * 长度
     */
    public int length;
    /**
     * Payload bytes still unread in the current frame; zero makes the next read move on to a new
     * frame header.
     */
    public int bytesRemaining;
    /**
     * 标识
     */
    public byte flags;
    /**
     * 流id
     */
    public int streamId;
    public short padding;

    public FrameReader(BufferedInput source) {
        this.source = source;
    }

    @Override
    public final TimeoutPolicy timeout() {
        return source.timeout();
    }

    /**
     * Closing does nothing, so the shared input stays open.
     */
    @Override
    public final void close() {
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        byte type;
        while (true) {
            if (bytesRemaining != 0) {
                // Each read is capped at 8192 bytes, at byteCount and at what remains of the frame.
                long read = source.read(sink, Math.min(byteCount, Math.min(8192L, bytesRemaining)));
                if (read != -1L) {
                    bytesRemaining -= read;
                    return read;
                }
                return -1L;
            }

            // The finished frame's padding is skipped before its END_HEADERS flag is checked.
            source.skip(padding);
            padding = 0;
            if ((flags & FLAG_END_HEADERS) != 0) return -1L;
            int previousStreamId = streamId;

            // Frame header layout: a 3-byte length, a type byte, a flags byte, then a 4-byte
            // stream id with its reserved top bit masked off.
            length = bytesRemaining = Http2FrameParser.readMedium(source);
            type = (byte) (source.readByte() & 0xff);
            flags = (byte) (source.readByte() & 0xff);
            Logger logger = Http2FrameParser.logger;
            if (logger.isLoggable(Level.FINE)) logger.fine(Http2Frames.formatHeader(true, streamId, length, type, flags));

            streamId = source.readInt() & 0x7fffffff;
            // Any frame that is not a CONTINUATION frame on the same stream ends the block with an
            // I/O error.
            if (type != TYPE_CONTINUATION) {
                break;
            }
            if (streamId != previousStreamId) {
                Http2Frames.ioError("TYPE_CONTINUATION streamId changed");
                throw null;
            }
        }
        Http2Frames.ioError("%s != TYPE_CONTINUATION", type);
        throw null;
    }
}
