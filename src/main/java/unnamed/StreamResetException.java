package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

/**
 * Thrown when an attempt to access a stream fails because the stream is reset.
 * */
public final class StreamResetException extends IOException {
    public final int errorCode;

    public StreamResetException(int errorCode) {
        // The message carries the code's name, and the raw code stays in errorCode.
        super("stream was reset: ".concat(String.valueOf(ErrorCode.fromHttp2(errorCode))));
        this.errorCode = errorCode;
    }
}
