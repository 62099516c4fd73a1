package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AMap search SDK's main-thread message handler (reader name UploadHandler): the
 * search replies are posted to the main thread through it. No screen listens to them (clock-in uses
 * the served GeocodeSearch), so a reply is not handled further.
 */
public class UploadHandler extends Handler {
    private static UploadHandler instance;

    private UploadHandler() {
        super(Looper.getMainLooper());
    }

    public static synchronized UploadHandler getInstance() {
        if (instance == null) {
            instance = new UploadHandler();
        }
        return instance;
    }
}
