/*
 * Handles clicks on the chat screen, with one listener instance per button told apart by an action
 * code fixed at construction. Each click reads and changes state on the shared chat activity: it
 * toggles the input mode, sends the typed text, closes the screen or opens the settings screen.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.im.member.ChattingSettingsActivity;
import com.evdania.szgl.util.TLog;

public final class ChattingClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 4 are explicit cases, and any other value falls through
     * to the default toggle of mode 3.
     */
    public final int action;
    public final ChattingActivity activity;

    public ChattingClickListener(ChattingActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    public void onClick(final View parent) {
        final var activity = this.activity;
        switch (action) {
            case 0:
                // A second click on the same button returns to mode 2 instead of staying in mode
                // 4; case 4 and the default follow the same pattern with modes 1 and 3.
                if (activity.inputMode != 4) activity.switchInputMode(4);
                else activity.switchInputMode(2);
                break;
            case 1: {
                // Trimming makes whitespace-only input count as empty, so it shows the toast
                // instead of sending.
                String text = activity.binding.inputBar.etMessage.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.show("\u53d1\u9001\u6d88\u606f\u4e0d\u80fd\u4e3a\u7a7a");
                } else {
                    // The local call runs first because its return value is handed to
                    // sendMessageRequest along with the same text.
                    String message = activity.sendTextMessage(0, text);
                    TLog.i("\u53d1\u6d88\u606f\uff0c\u51c6\u5907\u53d1\u51fa\u53bb");
                    activity.sendMessageRequest(activity.chatId, activity.friendId, text, 0, message);
                }
                // The input is cleared and the list scrolled even when nothing was sent; with an
                // empty adapter the scroll target is -1.
                activity.binding.inputBar.etMessage.setText("");
                activity.binding.rvMessages.scrollToPosition(
                    activity.chattingAdapter.getData().size() - 1);
                break;
            }
            case 2:
                activity.finish();
                break;
            case 3: {
                Intent intent = new Intent(activity, ChattingSettingsActivity.class);
                intent.putExtra("friendid", activity.friendId);
                intent.putExtra("chatId", activity.chatId);
                activity.startActivity(intent);
                break;
            }
            case 4:
                if (activity.inputMode != 1) activity.switchInputMode(1);
                else activity.switchInputMode(2);
                break;
            default:
                if (activity.inputMode != 3) activity.switchInputMode(3);
                else activity.switchInputMode(2);
                break;
        }
    }
}
