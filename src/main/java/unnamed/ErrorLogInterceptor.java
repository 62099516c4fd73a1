/*
 * OkHttp interceptor that inspects a copy of each response body without consuming it. When the
 * body qualifies, it reports an error code to a log cache entry and posts a logout message if the
 * body's code signals a session problem. Bodies that are encoded, look binary or declare zero
 * length skip inspection. Reporting and parsing failures are printed and ignored. The response is
 * always returned as received.
 */
package unnamed;

import com.evdania.szgl.bean.net.BaseMessageBean;
import com.evdania.szgl.util.ActLogUtils;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public final class ErrorLogInterceptor implements Interceptor {
    public static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        long contentLength = body.contentLength();
        String contentEncoding = response.header("Content-Encoding");
        // Any encoding other than identity (for example gzip) cannot be read as text here, so the
        // response is returned untouched. A missing header counts as identity.
        if (contentEncoding != null) {
            if (!contentEncoding.equalsIgnoreCase("identity")) {
                return response;
            }
        }
        BufferedSource source = body.source();
        // Requesting Long.MAX_VALUE buffers the whole body in memory so it can be copied while the
        // original stays unread for the caller.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        MediaType contentType = body.contentType();
        Charset charset = UTF8;
        if (contentType != null) {
            // An unsupported charset name throws IllegalArgumentException, and UTF-8 is kept.
            try {
                Charset contentCharset = contentType.charset();
                if (contentCharset != null) {
                    charset = contentCharset;
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
        // Only plain-text, non-empty bodies are inspected
        try {
            Buffer clone = new Buffer();
            long size = buffer.size();
            // At most 64 bytes are sampled and at most 16 code points are checked. A control
            // character that is not whitespace marks the body as binary. A multi-byte sequence cut
            // off at the sample edge raises EOFException and is also treated as non-text.
            buffer.copyTo(clone, 0, size < 64 ? size : 64);
            for (int i = 0; i < 16 && !clone.exhausted(); i++) {
                int codePoint = clone.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return response;
                }
            }
            // Only a declared length of zero skips inspection. An unknown length of -1 still goes
            // on.
            if (contentLength == 0) {
                return response;
            }
        } catch (EOFException ignored) {
            return response;
        }
        // The text is read from a clone, so the downstream consumer still sees the full body.
        Buffer copy = buffer.clone();
        String readString = copy.readString(charset);
        try {
            // The URL plus the extracted error code is posted to upload_app_normal_logs only when
            // the body is flagged and the URL is eligible. A failure here does not block the
            // logout check below.
            if (ActLogUtils.upLoadErrorMsgLog(readString)) {
                if (ActLogUtils.canUploadLogsUrl(request.url().toString())) {
                    CacheEntry cacheEntry = CommonUtils.getCacheEntry("upload_app_normal_logs");
                    String urlText = request.url().toString();
                    cacheEntry.post(urlText + "ErrorCode" + ActLogUtils.getErrorCode(readString));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GsonParser gsonParser = new GsonParser();
            Class<BaseMessageBean> cls = BaseMessageBean.class;
            BaseMessageBean baseMessageBean = (BaseMessageBean) gsonParser.fromJson(cls, readString);
            // Codes 402, 403 and 415 post the inactivity logout message. Codes 404 and 405 post
            // im_kickout, and any other code posts nothing. A body that fails to parse ends in the
            // catch, and the response passes through.
            if (402 != baseMessageBean.getCode() && 403 != baseMessageBean.getCode() && 415 != baseMessageBean.getCode()) {
                BaseMessageBean baseMessageBean2 = (BaseMessageBean) new GsonParser().fromJson(cls, readString);

                if (404 != baseMessageBean2.getCode() && 405 != baseMessageBean2.getCode()) {
                    return response;
                }
                CommonUtils.getCacheEntry("outLogin").post("im_kickout");
                return response;
            }
            CommonUtils.getCacheEntry("outLogin").post("由于您长时间未操作，系统已自动退出登录");
            return response;
        } catch (Exception e) {
            e.printStackTrace();
            return response;
        }
    }
}
