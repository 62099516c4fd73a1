package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Stand-in for uCrop's FileUtils checks: whether a Uri text is a content Uri or a remote one. */
public final class UriChecks {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US);

    private UriChecks() {
    }

    public static boolean isContent(String uri) {
        return uri != null && uri.startsWith("content://");
    }

    public static boolean isRemote(String uri) {
        return uri != null && (uri.startsWith("http://") || uri.startsWith("https://"));
    }
}
