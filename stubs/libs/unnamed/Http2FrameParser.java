package unnamed;

import java.util.logging.Logger;

/** Stand-in for OkHttp 3 Http2Reader's statics (reader name Http2FrameParser): the frame logger and 24-bit lengths. */
public final class Http2FrameParser {
    public static final Logger logger = Logger.getLogger("okhttp3.internal.http2.Http2");

    private Http2FrameParser() {
    }

    /** Reads a big-endian 3-byte unsigned number, as an HTTP/2 frame header's length. */
    public static int readMedium(BufferedInput source) {
        return (source.readByte() & 0xff) << 16 | (source.readByte() & 0xff) << 8 | (source.readByte() & 0xff);
    }
}
