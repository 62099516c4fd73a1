package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Stand-in for the OSS SDK's download progress interceptor (reader name ProgressInterceptor): the
 * response body tells the task's progress callback (context.packages) how much has been read.
 */
public final class ProgressInterceptor implements Interceptor {
    public final int kind;
    public final AuthTaskDownload context;

    public ProgressInterceptor(int kind, AuthTaskDownload context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        okhttp3.Response response = chain.proceed(chain.request());
        final ResponseBody body = response.body();
        final ProgressCallback callback = (ProgressCallback) context.packages;
        if (body == null || callback == null) {
            return response;
        }
        final long total = body.contentLength();
        final BufferedSource source = Okio.buffer(new ForwardingSource(body.source()) {
            long read;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long count = super.read(sink, byteCount);
                if (count != -1) {
                    read += count;
                    callback.onProgress(context.secondary, read, total);
                }
                return count;
            }
        });
        return response.newBuilder().body(new ResponseBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                return total;
            }

            @Override
            public BufferedSource source() {
                return source;
            }
        }).build();
    }
}
