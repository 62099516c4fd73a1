/*
 * Forwards a finished Glide load to the main thread as a message.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ResourceTarget extends CustomTarget {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper(), new ResourceReadyCallback(1));
    public final RequestManager resource;

    public ResourceTarget(RequestManager animatable) {
        super();
        this.resource = animatable;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition glideAnimation) {
        // The loaded resource itself is not passed on. The message carries what 1 and this target,
        // and the shared main-looper handler's ResourceReadyCallback receives it on the main
        // thread.
        mainHandler.obtainMessage(1, this).sendToTarget();
    }
}
