package unnamed;

/**
 * Stand-in for the compiler-generated string-building helpers the AMap network record uses,
 * and the record's degrade-type names.
 */
public final class StringHelper {
    private static final String[] DEGRADE_NAMES = {"FIRST_NONDEGRADE", "NEVER_GRADE", "DEGRADE_BYERROR",
            "DEGRADE_ONLY", "FIX_NONDEGRADE", "FIX_DEGRADE_BYERROR", "FIX_DEGRADE_ONLY"};

    private StringHelper() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static String appendPair(String value, String separator, StringBuilder builder) {
        return builder.append(value).append(separator).toString();
    }

    /** Degrade types 1 to 7 by name, as RequestInfo prints them; any other type gives "null". */
    public static String nameOf(int degradeType) {
        return degradeType >= 1 && degradeType <= 7 ? DEGRADE_NAMES[degradeType - 1] : "null";
    }
}
