package unnamed;

import io.reactivex.plugins.RxJavaPlugins;

/** Stand-in for RxJavaPlugins.onError (reader name ErrorHandler): an error no observer can take. */
public final class ErrorHandler {
    // Under the same reader name, the AMap trace request's signing helpers (TracePointFetchTask):
    // the request time, a signature over app, time and key, and the app's info header.
    public static String getTimestamp() {
        return Long.toString(System.currentTimeMillis());
    }

    /** MD5 (lower-case hex) of the package name, time and key joined with ':'. */
    public static String generateSign(android.content.Context context, String timestamp, String key) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(
                    (context.getPackageName() + ":" + timestamp + ":" + key).getBytes("UTF-8"));
            return Codec.toHexString(digest);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getInfoHeader(android.content.Context context) {
        return "package=" + context.getPackageName() + "&version=" + Base64Util.getVersionName(context)
                + "&model=" + android.os.Build.MODEL;
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
