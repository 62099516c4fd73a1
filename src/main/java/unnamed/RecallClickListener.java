package unnamed;

import android.view.View;

import com.evdania.szgl.dialog.pop_window.EditFindContentWindow;
import com.evdania.szgl.dialog.pop_window.FindCirclePublishContentWindow;
import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.im.result.ChatMessage;
import com.evdania.szgl.view.activity.media.PhotoViewActivity;

/** Kind 2: delete in the own-content menu; 3: closes the publish menu; 5: closes the photo viewer. Kind 0: "re-edit" on an own recalled text message puts its text back into the chat's input. */
public final class RecallClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RecallClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 2:
                // The own-content menu's delete entry asks before deleting.
                EditFindContentWindow.confirmDelete((EditFindContentWindow) target);
                break;
            case 3:
                FindCirclePublishContentWindow.dismissWindow((FindCirclePublishContentWindow) target);
                break;
            case 5:
                PhotoViewActivity.onCloseClick((PhotoViewActivity) target, v);
                break;
            default:
                ChattingActivity activity = ChattingActivity.current;
                activity.binding.inputBar.etMessage.setText(((ChatMessage) target).getMsg());
                activity.binding.inputBar.etMessage.setSelection(((ChatMessage) target).getMsg().length());
                break;
        }
    }
}
