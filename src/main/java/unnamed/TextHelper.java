package unnamed;

/**
 * The server's base URL followed by a path.
 */
public class TextHelper {
    public static String appendToString(StringBuilder sb, String path) {
        return ApiUrls.build(sb, path);
    }
}
