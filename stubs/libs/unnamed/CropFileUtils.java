package unnamed;

/** Stand-in for uCrop's FileUtils checks on a Uri string: content and http(s) addresses. */
public final class CropFileUtils {
    private CropFileUtils() {
    }

    public static boolean isContent(String url) {
        return url != null && url.startsWith("content://");
    }

    public static boolean isHttp(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
