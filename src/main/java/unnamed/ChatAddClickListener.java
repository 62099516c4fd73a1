/*
 * Forwards a tap on one of the chat's extra-panel buttons to the fragment's addMenuCallback,
 * passing the button's fixed index, so one callback serves every button.
 */
package unnamed;

import android.view.View;

import com.evdania.szgl.im.fragments.ChatInputOtherFragment;

/** The chat's "+" panel buttons: 0 camera, 1 photo, 2 files, 3 location. */
public final class ChatAddClickListener implements View.OnClickListener {
    public final ChatInputOtherFragment fragment;
    public final int index;

    public ChatAddClickListener(ChatInputOtherFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        fragment.addMenuCallback.onPermissionRequest(index);
    }
}
