package unnamed;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.load.engine.Resource;

/**
 * Stand-in for Glide's ResourceRecycler handler callback (reader-given name MessageCallback):
 * message 1 carries a Glide Resource that is recycled on the handler's thread.
 */
public final class MessageCallback implements Handler.Callback {
    public final int kind;

    public MessageCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            ((Resource) msg.obj).recycle();
            return true;
        }
        return false;
    }
}
