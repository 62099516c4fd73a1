package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** Stand-in for OkHttp 3's byte-array RequestBody (reader name BytesRequestBody): the first byteCount bytes of content. */
public final class BytesRequestBody extends RequestBody {
    private final MediaType contentType;
    private final int byteCount;
    private final byte[] content;

    /**
     * Unlike OkHttp's RequestBody.create, this takes no offset and never checks byteCount against
     * content's length.
     */
    public BytesRequestBody(MediaType contentType, int byteCount, byte[] content) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content, 0, byteCount);
    }
}
