package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Stand-in for the OSS SDK's ProgressTouchableRequestBody (reader name ProgressRequestBody): sends
 * contentLength bytes of inputStream and tells progressCallback after each chunk.
 */
public final class ProgressRequestBody extends RequestBody {
    public InputStream inputStream;
    public String contentType;
    public long contentLength;
    public ProgressCallback progressCallback;
    public TaskRequest request;

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        byte[] buffer = new byte[8192];
        long written = 0;
        while (written < contentLength) {
            int read = inputStream.read(buffer, 0, (int) Math.min(buffer.length, contentLength - written));
            if (read == -1) {
                break;
            }
            sink.write(buffer, 0, read);
            written += read;
            if (progressCallback != null) {
                progressCallback.onProgress(request, written, contentLength);
            }
        }
    }
}
