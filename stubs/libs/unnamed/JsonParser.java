package unnamed;

import com.google.gson.Gson;

/** Stand-in for Gson toJson (reader name JsonParser.toJson): an object as JSON text, handing on to the served Gson. */
public class JsonParser {
    public static String toJson(Object value) {
        return new Gson().toJson(value);
    }

    /** Trim both ends (bit 1: start, bit 2: end). */
    public static final int defaultMode = 3;

    /** The text with the characters options drops removed from the ends mode names. */
    public static String convert(String text, TextOptions options, int mode) {
        int start = 0;
        int end = text.length();
        while ((mode & 1) != 0 && start < end && options.isTrimmed(text.charAt(start))) {
            start++;
        }
        while ((mode & 2) != 0 && end > start && options.isTrimmed(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }
}
