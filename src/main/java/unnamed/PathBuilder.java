/*
 * buildUrl, build and o all delegate to ApiUrls.build. join and concatUrl append to the builder
 * they are given, so any text already in sb stays in front.
 */
package unnamed;

/**
 * URL forms: the server's base URL (or the given base) followed by a path.
 */
public class PathBuilder {
    public static String buildUrl(StringBuilder sb, String path) {
        return ApiUrls.build(sb, path);
    }

    public static String build(StringBuilder sb, String path) {
        return ApiUrls.build(sb, path);
    }

    public static String o(StringBuilder sb, String path) {
        return ApiUrls.build(sb, path);
    }

    /**
     * No separator is added: with an empty sb, "a" and "b" give "ab".
     */
    public static String join(String base, String path, StringBuilder sb) {
        return sb.append(base).append(path).toString();
    }

    public static String concatUrl(String base, String path, StringBuilder sb) {
        return sb.append(base).append(path).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
