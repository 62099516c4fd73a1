/*
 * Switches the chat screen to input mode 2 whenever the soft keyboard is shown and ignores hiding;
 * the height is unused.
 */
package unnamed;

import com.evdania.szgl.im.member.ChattingActivity;
import com.evdania.szgl.im.utils.SoftKeyBoardListener;

public final class ChattingKeyboardListener implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

	public final ChattingActivity activity;

	public ChattingKeyboardListener(ChattingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void keyBoardShow(int height) {
		ChattingActivity activity = this.activity;
		activity.switchInputMode(2);
	}

	@Override
	public void keyBoardHide(int height) {
	}
}
