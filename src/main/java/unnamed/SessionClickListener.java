package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdania.szgl.im.fragments.SessionFragment;
import com.evdania.szgl.view.activity.address_book.PersonDetailsActivity;

/**
 * The conversation list's header: 0 the add button (a new chat starts from a person in the address book, so it
 * tells where), 1 the own avatar (the own card, where the avatar is changed).
 */
public final class SessionClickListener implements View.OnClickListener {
    public final SessionFragment fragment;
    public final int kind;

    public SessionClickListener(SessionFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 1) {
            Intent intent = new Intent(fragment.getActivity(), PersonDetailsActivity.class);
            intent.putExtra("personId", SessionStore.getUserId());
            fragment.startActivity(intent);
        } else {
            ToastUtils.show("请在通讯录中选择联系人发起聊天");
        }
    }
}
