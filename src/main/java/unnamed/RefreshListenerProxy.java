/*
 * Refresh callback bound to one chat screen; it reloads messages through refreshMessages with the
 * flags true and false.
 */
package unnamed;

import com.evdania.szgl.im.member.ChattingActivity;

/** Pull-to-refresh on the chat (kind 3): reloads the history. */
public final class RefreshListenerProxy implements RefreshListener {
    public final int kind;
    public final ChattingActivity activity;

    public RefreshListenerProxy(int kind, ChattingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.refreshMessages(true, false);
        // Stops the pull indicator as soon as refreshMessages returns.
        activity.binding.refreshLayout.finishRefresh();
    }
}
