/*
 * Builds names by appending the current time to a given prefix, formatted as 17 digits from year
 * down to milliseconds.
 */
package unnamed;

import java.text.SimpleDateFormat;

public abstract class FileNameUtils {
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");

    public static String appendTimestamp(String str) {
        long currentTimeMillis = System.currentTimeMillis();

        return StringUtils.newBuilder(str)
                .append(timeFormat.format(Long.valueOf(currentTimeMillis)))
                .toString();
    }
}
