package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

public final class ResourceTarget extends BaseTarget {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper(), new ResourceReadyCallback(1));
    public final RequestBuilderBase resource;

    public ResourceTarget(RequestBuilderBase animatable) {
        super(0);
        this.resource = animatable;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Object resource, ResourceTransition glideAnimation) {
        // Hands only itself to the main-looper handler as message 1; the resource argument is not
        // passed on.
        mainHandler.obtainMessage(1, this).sendToTarget();
    }
}
