package unnamed;

import com.alibaba.fastjson.util.RyuFloat;

/** Stand-in for fastjson RyuFloat (reader name NumberChars): writes a float's shortest text into a buffer. */
public final class NumberChars {
    /** Writes the text at offset and returns the number of chars written. */
    public static int writeFloat(float value, char[] buf, int offset) {
        return RyuFloat.toString(value, buf, offset);
    }
}
