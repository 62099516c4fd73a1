package unnamed;

import android.view.View;

import com.evdania.szgl.view.fragment.FindChildFragment;

/**
 * The join button of a circle header: action 1 joins the circle, 0 quits it.
 */
public final class JoinQuitClickListener implements View.OnClickListener {
    public final FindChildFragment fragment;
    public final int action;

    public JoinQuitClickListener(FindChildFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        fragment.joinOrQuitCircle(action == 1);
    }
}
