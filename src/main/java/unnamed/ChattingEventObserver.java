/*
 * Reacts to the chat screen's posted events by kind. Kinds 1 and 2 act only when the posted value
 * is a Long equal to the open chat's id, so events for other chats are ignored. Both of those
 * kinds end by redrawing the list through chattingAdapter.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.im.result.ChatMessage;

/**
 * The chat screen's events: 0 im_refresh (reload), 1 im_read (this chat was read here: the other side's
 * messages are read), 2 im_message_clear (this chat's history was cleared).
 */
public final class ChattingEventObserver implements Observer<Object> {
    public final ChattingActivity activity;
    public final int kind;

    public ChattingEventObserver(ChattingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                activity.refreshMessages(true, true);
                break;
            case 1:
                if (value instanceof Long && (Long) value == activity.chatId) {
                    for (ChatMessage message : activity.messages) {
                        // Only messages whose sender differs from myUserId are marked read; the
                        // user's own messages keep their status.
                        if (!activity.myUserId.equals(message.getSender())) {
                            message.setReadStatus(1);
                        }
                    }
                    activity.chattingAdapter.notifyDataSetChanged();
                }
                break;
            default:
                if (value instanceof Long && (Long) value == activity.chatId) {
                    activity.messages.clear();
                    // Both lists are cleared before the redraw, so the adapter is left with no
                    // rows.
                    activity.chattingAdapter.getData().clear();
                    activity.chattingAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
