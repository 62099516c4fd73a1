package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the AMap SDK's message helper: shows a long toast; nothing without a context.
 */
public final class MessageUtils {
    private MessageUtils() {
    }

    public static void show(Context context, String message) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }
    }
}
