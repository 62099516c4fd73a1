/*
 * Dialog click listener that passes a reply straight to MessageHandler.handleMessage on the
 * calling thread; the reply depends only on the type fixed at construction, not on which button
 * was pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Message;

/*
 * type 为 0 时向 handler 发送 what=1 的消息，其余发送 what=-1 的消息。
 */
public final class ReplyClickListener implements DialogInterface.OnClickListener {
    public final int         type;
    public final MessageHandler handler;
    public ReplyClickListener(MessageHandler handler, int type)
    {
        this.type = type;
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: // '\0'
                // With a null target, Message.obtain only builds the message; delivery happens
                // through the direct handleMessage call.
                handler.handleMessage(Message.obtain(null, 1));
                return;
            default:
                handler.handleMessage(Message.obtain(null, -1));
                return;
        }
    }
}
