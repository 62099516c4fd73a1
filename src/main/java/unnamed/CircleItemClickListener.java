/*
 * Routes a tap on a circle row of the publish popup to one of the popup's two static openers,
 * chosen by kind. The row's position is passed through unchanged, together with the popup and the
 * hosting activity.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.szgl.dialog.pop_window.FindCirclePublishContentWindow;

/**
 * A circle row of the publish popup: 0 writes a post into it (or into 发现), 1 starts a vote in it.
 */
public final class CircleItemClickListener implements OnItemClickListener {
    public final FindCirclePublishContentWindow window;
    public final FragmentActivity activity;
    public final int kind;

    public CircleItemClickListener(FindCirclePublishContentWindow window, FragmentActivity activity, int kind) {
        this.window = window;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Any kind other than 0 goes to the vote editor.
        if (kind == 0) {
            FindCirclePublishContentWindow.openCircleArticle(window, activity, position);
        } else {
            FindCirclePublishContentWindow.openVoteEditor(window, activity, position);
        }
    }
}
