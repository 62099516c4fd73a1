package unnamed;

import android.view.KeyEvent;
import android.widget.EditText;

import com.evdania.szgl.im.member.ChattingActivity;

/** The emoji panel's picks: an emoji goes in at the cursor of the chat's text field; the delete cell deletes. */
public final class EmotionInputCallback {
    public final ChattingActivity activity;

    public EmotionInputCallback(ChattingActivity activity) {
        this.activity = activity;
    }

    public void onEmotion(String emotion) {
        EditText input = activity.binding.inputBar.etMessage;
        int start = Math.max(input.getSelectionStart(), 0);
        input.getText().insert(start, emotion);
    }

    public void onDelete() {
        EditText input = activity.binding.inputBar.etMessage;
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }
}
