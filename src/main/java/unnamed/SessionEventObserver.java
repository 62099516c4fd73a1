/*
 * One observer class serves several conversation-list events, chosen by kind. Kinds 0 and 1 only
 * update the header and return. Every other kind, unknown ones included, falls through to a full
 * reload of the list from ChatSessionManager; before that, kinds 3 and 4 first change and save the
 * one session the event names.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.evdania.szgl.im.fragments.SessionFragment;
import com.evdania.szgl.im.result.ChatSession;
import com.evdania.szgl.util.glide.GlideEngine;

/**
 * The conversation list's events: 0 update_avatar, 1 company_name, 2 im_refresh, 3 im_read (chat id: its unread
 * count is 0), 4 im_message_clear (chat id: its preview is empty), 5 im_message_delete_item.
 */
public final class SessionEventObserver implements Observer<Object> {
    public final SessionFragment fragment;
    public final int kind;

    public SessionEventObserver(SessionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                GlideEngine.loadUrlImage(fragment.getContext(), SessionStore.getUser().getAvatar(), fragment.binding.ivAvatar);
                return;
            case 1:
                fragment.binding.tvCompany.setText(String.valueOf(value));
                return;
            case 3:
            case 4:
                // Only a Long payload is taken as a chat id; any other value, or an id with no
                // session, skips the change, but the list is still reloaded below.
                ChatSession session = value instanceof Long ? ChatSessionManager.instance.getSession((Long) value) : null;
                if (session != null) {
                    if (kind == 3) {
                        session.setUnReadMsgCount(0);
                    } else {
                        session.setLastMsg("");
                    }
                    ChatSessionManager.instance.saveSession(session);
                }
                break;
            default:
                break;
        }
        fragment.sessions = ChatSessionManager.instance.sessions;
        fragment.sessionAdapter.setData(fragment.sessions);
        fragment.sessionAdapter.notifyDataSetChanged();
        fragment.updateEmptyState();
    }
}
