package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Stand-in for the handler callback of Glide's PreloadTarget (reader-given name
 * ResourceReadyCallback): message 1 carries a preload target whose resource is ready, and clears it
 * from its request manager so the preloaded resource can go back to the memory cache.
 */
public final class ResourceReadyCallback implements Handler.Callback {
    public final int kind;

    public ResourceReadyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            ResourceTarget target = (ResourceTarget) message.obj;
            target.resource.clear(target);
            return true;
        }
        return false;
    }
}
