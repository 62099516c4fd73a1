/*
 * Dispatches a click on a MineFragment menu row by the index given at construction. Index 0 asks
 * for confirmation in a dialog before running a deferred action on the fragment. Index 1 opens
 * MyAttentionListActivity, and every other index opens RecommendedCircleListActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdania.szgl.R;
import com.evdania.szgl.dialog.MessageCustomDialog;
import com.evdania.szgl.view.activity.find.MyAttentionListActivity;
import com.evdania.szgl.view.activity.mine.RecommendedCircleListActivity;
import com.evdania.szgl.view.fragment.DeferredAction;
import com.evdania.szgl.view.fragment.MineFragment;

public final class MineMenuClickListener implements View.OnClickListener {

    /**
     * Row selector. Only 0 and 1 have their own branches, so any other value, negative ones
     * included, reaches the default branch.
     */
    public final int index;
    public final MineFragment fragment;

    public  MineMenuClickListener(MineFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        MineFragment mineFragment = this.fragment;
        switch (i) {
            case 0: {
                int value = MineFragment.defaultValue;
                // The title is a quit confirmation with the app name from resources inserted.
                String message = "确认退出" + mineFragment.getString(R.string.app_name) + "吗？";
                DeferredAction deferredAction = new DeferredAction(5, mineFragment);
                MessageCustomDialog messageCustomDialog = new MessageCustomDialog();
                messageCustomDialog.title = message;
                messageCustomDialog.note = null;
                messageCustomDialog.cancelListener = null;
                // Only confirm is wired: DeferredAction(5, fragment) runs on confirm, while cancel
                // has no listener.
                messageCustomDialog.confirmListener = deferredAction;
                messageCustomDialog.confirmText = "确认";
                messageCustomDialog.cancelText = "取消";
                messageCustomDialog.setCancelable(false);
                // Shown through the child fragment manager, so the dialog belongs to this fragment
                // rather than to its activity.
                messageCustomDialog.showDialog(mineFragment.getChildFragmentManager());
                return;
            }
            case 1: {
                int value = MineFragment.defaultValue;
                mineFragment.startActivity(new Intent(mineFragment.getActivity(), MyAttentionListActivity.class));
                return;
            }
            default: {
                int value = MineFragment.defaultValue;
                mineFragment.startActivity(new Intent(mineFragment.getActivity(), RecommendedCircleListActivity.class));
                return;
            }
        }
    }
}
