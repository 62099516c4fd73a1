/*
 * Opens the chat for the tapped conversation. position indexes fragment.sessions, so that list
 * must be in the same order as the rows shown. kind is stored but never read.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.evdania.szgl.im.fragments.SessionFragment;
import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.im.result.ChatSession;

/** A tap on a conversation (kind 2): opens that chat with the other member. */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final int kind;
    public final SessionFragment fragment;

    public ItemClickDispatcher(int kind, SessionFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChatSession session = fragment.sessions.get(position);
        // If the current user sent the session's message, the peer is its toId; otherwise the peer
        // is the sender.
        String peerId = SessionStore.getUserId().equals(session.getSender()) ? session.getToId() : session.getSender();
        ChattingActivity.start(fragment.getActivity(), session.getName(), session.getIcon(), peerId, session.getId(), fragment.getChildFragmentManager());
    }
}
