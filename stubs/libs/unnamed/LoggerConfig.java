package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for OkGo 3.0.4 HttpLoggingInterceptor (reader name LoggerConfig): printLevel 1 logs request, status and
 * response body, 2 request and status only, 3 (the default) nothing; 0 stands for OkGo's null level.
 */
public class LoggerConfig implements Interceptor {
    public static final int BODY = 1;
    public static final int BASIC = 2;
    public static final int NONE = 3;
    private static final Logger LOGGER = Logger.getLogger("OkGo");

    public int printLevel = NONE;
    public Level logLevel = Level.INFO;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel != BODY && printLevel != BASIC) {
            return chain.proceed(request);
        }
        // Only the request's method and URL are logged here, with no headers or request body,
        // unlike OkGo's interceptor, whose BODY level logs both.
        LOGGER.log(logLevel, "--> " + request.method() + ' ' + request.url());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            LOGGER.log(logLevel, "<-- HTTP FAILED: " + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        LOGGER.log(logLevel, "<-- " + response.code() + ' ' + response.message() + ' ' + request.url() + " (" + tookMs + "ms)");
        if (printLevel == BODY && response.body() != null) {
            LOGGER.log(logLevel, "\tbody:" + response.peekBody(Long.MAX_VALUE).string());
        }
        return response;
    }
}
