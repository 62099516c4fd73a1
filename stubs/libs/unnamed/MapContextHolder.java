package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the AMap map core's holder of the map's context, kept weakly so a closed screen
 * can go.
 */
public class MapContextHolder {
    public final WeakReference<Context> contextRef;

    public MapContextHolder(Context context) {
        this.contextRef = new WeakReference<>(context);
    }
}
