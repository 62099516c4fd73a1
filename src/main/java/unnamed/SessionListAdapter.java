/*
 * Feeds the conversation list to a BaseAdapter and builds each row in code as a vertical
 * LinearLayout with two single-line texts: the name and unread badge in black, and the preview and
 * time in gray. The list is held by reference and swapped by setData, so a caller must then call
 * notifyDataSetChanged, as SessionEventObserver does.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.szgl.im.result.ChatSession;
import com.evdania.szgl.im.utils.TimeUtil;

import java.util.List;

/** The conversation rows: name, unread count, the last message (or what kind it was) and its time. */
public final class SessionListAdapter extends BaseAdapter {
    private final Context context;
    private List<ChatSession> sessions;

    public SessionListAdapter(Context context, List<ChatSession> sessions) {
        this.context = context;
        this.sessions = sessions;
    }

    public void setData(List<ChatSession> sessions) {
        this.sessions = sessions;
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getItemId don't check it and expect only
        // positions below getCount.
        return sessions == null ? 0 : sessions.size();
    }

    @Override
    public ChatSession getItem(int position) {
        return sessions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return sessions.get(position).getId();
    }

    /** The preview of the last message: its text, or what kind of message it was. */
    public static String preview(ChatSession session) {
        // A recalled message hides its content whatever its type; otherwise types 2, 4 and 6 show
        // a bracketed label, and any other type shows the text, or an empty string when it is
        // null.
        if (session.getRecall() == 1) {
            return "[消息已撤回]";
        }
        switch (session.getLastMsgType()) {
            case 2:
                return "[图片]";
            case 4:
                return "[视频]";
            case 6:
                return "[文件]";
            default:
                return session.getLastMsg() == null ? "" : session.getLastMsg();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        // A recycled row already has its two text children, so only a new row builds them; below,
        // they are found by index 0 and 1.
        if (row == null) {
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            // Converts 12 dp to pixels, e.g. 36 px at density 3.
            int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            for (int i = 0; i < 2; i++) {
                TextView text = new TextView(context);
                text.setSingleLine(true);
                text.setTextColor(i == 0 ? Color.BLACK : Color.GRAY);
                row.addView(text);
            }
        }
        ChatSession session = sessions.get(position);
        String name = session.getName() == null ? "" : session.getName();
        // Counts above 99 show as 99+, e.g. 5 gives "  (5)" and 150 gives "  (99+)"; zero or less
        // shows nothing.
        String unread = session.getUnReadMsgCount() > 0 ? "  (" + (session.getUnReadMsgCount() > 99 ? "99+" : session.getUnReadMsgCount()) + ")" : "";
        ((TextView) row.getChildAt(0)).setText(name + unread);
        String time = session.getLastMsgTime() > 0 ? "  " + TimeUtil.getFormattedTimeString(session.getLastMsgTime()) : "";
        ((TextView) row.getChildAt(1)).setText(preview(session) + time);
        return row;
    }
}
