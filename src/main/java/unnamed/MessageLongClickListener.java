package unnamed;

import android.view.View;

import com.evdania.szgl.im.result.ChatMessage;
import com.evdania.szgl.im.widgets.popup.ChatContextMenu;

/** Long-press on a chat message: the recall/delete menu above it. Codes 0-3 are own messages (recall allowed). */
public final class MessageLongClickListener implements View.OnLongClickListener {
    public final ChatMessage message;
    public final int code;

    public MessageLongClickListener(ChatMessage message, int code) {
        this.message = message;
        this.code = code;
    }

    @Override
    public boolean onLongClick(View v) {
        new ChatContextMenu(v.getContext(), message, code <= 3).showOnAnchor(v, 1, 0);
        return true;
    }
}
