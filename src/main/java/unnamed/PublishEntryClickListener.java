/*
 * Click handler for one entry of the publish popup. Kind picks which static helper of
 * FindCirclePublishContentWindow runs, and each helper gets the popup and the host activity.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evdania.szgl.dialog.pop_window.FindCirclePublishContentWindow;

/**
 * Publish popup entries that need no circle: 0 opens the article editor, 1 creates a circle.
 */
public final class PublishEntryClickListener implements View.OnClickListener {
    public final FindCirclePublishContentWindow window;
    public final FragmentActivity activity;
    /**
     * Fixed at construction, so one instance serves exactly one entry.
     */
    public final int kind;

    public PublishEntryClickListener(FindCirclePublishContentWindow window, FragmentActivity activity, int kind) {
        this.window = window;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 opens the editor; 1 and every other kind go to circle creation.
        if (kind == 0) {
            FindCirclePublishContentWindow.openArticleEditor(window, activity);
        } else {
            FindCirclePublishContentWindow.openCreateCircle(window, activity);
        }
    }
}
