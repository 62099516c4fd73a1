package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

/** Stand-in for the OSS SDK's request preparation (reader name RequestUtils): dates the request by the server's clock. */
public final class RequestUtils {
    private RequestUtils() {
    }

    /** Puts a Date header (RFC 1123, GMT, corrected by ServerClock.offset) unless the request has one. */
    public static void prepareRequest(UploadRequest request) {
        if (request.headers.get("Date") == null) {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            format.setTimeZone(new SimpleTimeZone(0, "GMT"));
            long now;
            synchronized (ServerClock.class) {
                now = System.currentTimeMillis() + ServerClock.offset;
            }
            request.headers.put("Date", format.format(new Date(now)));
        }
    }
}
