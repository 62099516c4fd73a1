package unnamed;

import androidx.lifecycle.Observer;

import com.evdania.szgl.view.fragment.FindChildFragment;
import com.evdania.szgl.view.fragment.FindFragment;

/**
 * Event-bus observer of the 发现 tab. The owner decides what a kind means:
 * FindFragment 0 (refresh_main_selected_index) and 1 (refresh_main_find_top) reload the circle strip;
 * FindChildFragment 0 (find_update_circle_list, a list index), 4 (refresh_main_selected_index) and
 * 6 (update_circle_data, a circle id) reload the first page of the matching list, while 1 (likes),
 * 2 (post details), 3 (article details) and 5 (follow state) update the rows in place.
 */
public final class FindEventObserver implements Observer {
    public final Object owner;
    public final int kind;

    public FindEventObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (owner instanceof FindFragment) {
            ((FindFragment) owner).loadCircles();
            return;
        }
        FindChildFragment fragment = (FindChildFragment) owner;
        switch (kind) {
            case 0:
                if (value instanceof Integer && (Integer) value == fragment.index) {
                    reload(fragment);
                }
                return;
            case 4:
                reload(fragment);
                return;
            case 6:
                // A join or quit changes the circle's own list and the list of all joined circles.
                if (6 == fragment.topCircleBean.getType() || String.valueOf(value).equals(fragment.topCircleBean.getCircle_id())) {
                    reload(fragment);
                }
                return;
            case 5:
                new SearchArticleUpdateObserver(fragment.adapter, 4).onChanged(value);
                return;
            default:
                new SearchArticleUpdateObserver(fragment.adapter, kind).onChanged(value);
        }
    }

    private static void reload(FindChildFragment fragment) {
        fragment.page = 1;
        fragment.requestHomeData(false);
    }
}
