package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.WindowManager;

/**
 * Stand-in for hjq Toast 8.x SafeHandler (reader name HandlerProxy): passes messages to the toast's own handler and
 * swallows the BadTokenException that Android 7.1 throws when the toast's window is gone.
 */
public class HandlerProxy extends Handler {
    public Handler delegate;

    public HandlerProxy() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            delegate.handleMessage(msg);
        } catch (WindowManager.BadTokenException e) {
            // the toast's window token expired; nothing to show
        }
    }
}
