package unnamed;

import java.io.IOException;

/** Stand-in for the AMap SDK's Base64 helper under the reader name Base64Util: hands on to Base64Encoder. */
public final class Base64Util {
    private Base64Util() {
    }

    /** As ImmersionBar's system check (DispatchRunnable 12's helper): the fallback status-bar look is
     * used where the system cannot colour the bar itself (before Android 5.0). */
    public static boolean useFallback() {
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP;
    }

    public static String encode(int length, byte[] data) throws IOException {
        return Base64Encoder.encode(length, data);
    }
}
