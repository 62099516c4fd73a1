/*
 * Handles clicks for one FindContainerFragment, with the constructor's action code choosing what a
 * click does. Code 0 opens article search, and 1 shows the publish pop-up anchored below the
 * fragment's publish button. Code 2 starts publishing for the tab selected at that moment, and any
 * other code opens the attention list. Each listener instance serves one action and keeps a
 * reference to the fragment it acts on.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.evdania.szgl.dialog.ChoosePostInfoDialog;
import com.evdania.szgl.dialog.pop_window.FindCirclePublishContentWindow;
import com.evdania.szgl.view.activity.find.EditArticleActivity;
import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;
import com.evdania.szgl.view.activity.find.MyAttentionListActivity;
import com.evdania.szgl.view.activity.find.SearchFindArticleActivity;
import com.evdania.szgl.view.fragment.FindContainerFragment;

public final class FindContainerClickListener implements View.OnClickListener {
    public final int action;
    public final FindContainerFragment fragment;

    public FindContainerClickListener(FindContainerFragment findContainerFragment, int i) {
        this.action = i;
        this.fragment = findContainerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int action = this.action;
        FindContainerFragment findContainerFragment = this.fragment;
        switch (action) {
            case 0: {
                int tab = FindContainerFragment.defaultTab;
                findContainerFragment.startActivity(new Intent(findContainerFragment.getActivity(), SearchFindArticleActivity.class));
                return;
            }
            case 1: {
                int tab = FindContainerFragment.defaultTab;
                new FindCirclePublishContentWindow(findContainerFragment.getActivity()).showAsDropDown(findContainerFragment.binding.publishButton);
                return;
            }
            case 2: {
                // The tab is read at click time: tab 0 starts the circle-article editor with two
                // empty strings and a fixed title, tab 1 opens the article editor, and every other
                // tab shows a post-type chooser dialog.
                int currentTab = findContainerFragment.selectedIndex;
                if (currentTab == 0) {
                    EditCircleArticleActivity.start(findContainerFragment.getContext(), "", "", "\u53d1\u5e03\u5185\u5bb9");
                } else if (1 == currentTab) {
                    findContainerFragment.startActivity(new Intent(findContainerFragment.getActivity(), EditArticleActivity.class));
                } else {
                    ChoosePostInfoDialog dialog = new ChoosePostInfoDialog();
                    // The chooser is made non-cancelable, so back presses and outside touches do
                    // not dismiss it.
                    dialog.setCancelable(false);
                    dialog.showDialog(findContainerFragment.getChildFragmentManager());
                }
                return;
            }
            default: {
                int tab = FindContainerFragment.defaultTab;
                findContainerFragment.startActivity(new Intent(findContainerFragment.getActivity(), MyAttentionListActivity.class));
                return;
            }
        }
    }
}
