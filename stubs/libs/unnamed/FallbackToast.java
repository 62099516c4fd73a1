package unnamed;

import android.content.Context;

/** Stand-in for hjq Toast 8.x SupportToast (reader name FallbackToast): used when notifications are turned off. */
public class FallbackToast extends CompatToast {
    public FallbackToast(Context context) {
        super(context);
    }
}
