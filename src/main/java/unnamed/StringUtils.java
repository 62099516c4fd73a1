package unnamed;

/**
 * Text helpers; the URL forms return the server's base URL (or the given base) followed by a path.
 */
public class StringUtils {
    public static String buildUrl(StringBuilder sb, String path) {
        return ApiUrls.build(sb, path);
    }

    public static String buildPath(StringBuilder sb, String path) {
        return ApiUrls.build(sb, path);
    }

    public static String join(StringBuilder sb, String path) {
        return ApiUrls.build(sb, path);
    }

    public static String concatPath(StringBuilder sb, String path) {
        return ApiUrls.build(sb, path);
    }

    public static String buildUrl(String base, String path, StringBuilder sb) {
        return sb.append(base).append(path).toString();
    }

    public static String concat(String base, String path, StringBuilder sb) {
        return sb.append(base).append(path).toString();
    }

    public static String concat(StringBuilder sb, String first, String second, String third) {
        return sb.append(first).append(second).append(third).toString();
    }

    /** The prefix followed by the number, e.g. join(12288, "eglDestroyContex failed: "). */
    public static String join(int value, String prefix) {
        return prefix + value;
    }

    /** Logs the prefix followed by the number, marked with the screen it comes from. */
    public static void log(int value, String prefix, String screen) {
        android.util.Log.d("TAG", prefix + value + " [" + screen + "]");
    }

    /** A multipart field name for the index-th file, e.g. "upload_files[2]". */
    public static String wrapIndex(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The prefix followed by the value, for error texts, e.g. concat(tag, "The tag for x is invalid. Received: "). */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    /** Puts two layout ids into the map under their tags (LayoutRegistry). */
    public static void putPair(int firstId, java.util.HashMap map, String firstTag, int secondId, String secondTag) {
        map.put(firstTag, firstId);
        map.put(secondTag, secondId);
    }

    /** Puts the page number and the page size of a paged request into the map under their keys. */
    public static void putPageParams(int page, java.util.Map map, String pageKey, int size, String sizeKey) {
        map.put(pageKey, page);
        map.put(sizeKey, size);
    }

    /** Wire's raw adapter for a field's wire type (0 varint, 1 fixed64, 2 length-delimited, 5 fixed32). */
    public static ProtoFieldAdapter adapterFor(int wireType) {
        return new ProtoFieldAdapter(wireType);
    }

    /** PDF417 text sub-mode (1 alpha, 2 lower, 3 mixed, 4 punct, 5 alpha shift, 6 punct shift) as a 0-based index. */
    public static int getLatchMode(int subMode) {
        return subMode - 1;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Moves from c towards a by the fraction t, starting at b: b + t * (a - c). */
    public static float lerp(float a, float b, float t, float c) {
        return b + t * (a - c);
    }

    /** The values 1..count of an enum kept as ints, in declaration order (ordinalOf maps them back). */
    public static int[] typeValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /**
     * A 1-based enum value kept as an int (e.g. the chat input mode: 1 voice, 2 keyboard, 3 emoji,
     * 4 more) as a 0-based index.
     */
    public static int ordinalOf(int mode) {
        return mode - 1;
    }

    /** The same 0-based index, as the OSS task asks for its method and retry kind. */
    public static int ordinal(int value) {
        return ordinalOf(value);
    }

    /** The same 0-based index, as the IPC value reader (ResumeToken) asks for it. */
    public static int indexOf(int mode) {
        return ordinalOf(mode);
    }

    /** The error for an entry left over in a list that must be empty: the entry itself if it is one. */
    public static RuntimeException nextElementError(java.util.Iterator iterator) {
        Object entry = iterator.next();
        return entry instanceof RuntimeException ? (RuntimeException) entry
                : new IllegalStateException("unexpected entry: " + entry);
    }

    /** A path filter's operator (EQ, NE, GT, GE, LT, LE by ordinal) as its case index; -1 when unknown. */
    public static int operatorIndex(int operator) {
        return operator >= 0 && operator <= 5 ? operator : -1;
    }

    public static String appendAll(String first, String second, StringBuilder sb) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
