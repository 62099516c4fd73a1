package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Stand-in for hjq Toast 8.x ToastHandler (reader name ToastWrapper): shows a text on the shared toast from any thread. */
public class ToastWrapper {
    public final Toast toast;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ToastWrapper(Toast toast) {
        this.toast = toast;
    }

    public void show(CharSequence text) {
        handler.post(() -> {
            toast.cancel();
            toast.setText(text);
            toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
        });
    }
}
