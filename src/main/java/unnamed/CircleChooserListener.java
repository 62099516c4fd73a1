/*
 * Handles taps and paging on the circle chooser screen. A child click on a joined-circle row's
 * join button hands that row's circle to the activity. A click on the parent list leaves only the
 * clicked entry selected and refreshes the circle lists. A load-more request advances the page
 * counter and fetches recommended circles. All state lives on the activity, and this listener
 * changes it only through the activity's fields and methods.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.ChooseCircleParentBean;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.view.activity.find.ChooseCircleActivity;

public final class CircleChooserListener
        implements OnItemClickListener, OnItemChildClickListener, LoadMoreListener {

    public final ChooseCircleActivity activity;

    public CircleChooserListener(ChooseCircleActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        int tabIndex = ChooseCircleActivity.JOINED_TAB_INDEX;
        if (R.id.stv_circle_join == view.getId()) {
            ChooseCircleActivity chooser = activity;
            // The row is looked up in joinedAdapter, not in the adapter argument, so the position
            // only matches clicks raised by that adapter.
            FindTopCircleBean circle = (FindTopCircleBean) activity.joinedAdapter.getData().get(i);
            chooser.onCircleChosen(circle);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // selectedTab records the clicked position in the parent list.
        activity.selectedTab = position;
        int index = 0;

        // Deselect every parent entry, then select the clicked one
        while (true) {
            // Size is re-read on each pass, and once index reaches it every entry has been
            // cleared. Setting the clicked entry afterwards leaves exactly one selected: with
            // entries 0 to 3 and a click on 2, all four are cleared, then 2 is set.
            int size = activity.parentAdapter.getData().size();
            BaseQuickAdapter parentAdapter;
            if (index >= size) {
                parentAdapter = activity.parentAdapter;
                ((ChooseCircleParentBean) parentAdapter.getData().get(position)).setSelected(true);
                // The lists are refreshed and the adapter redrawn only after the selection flags
                // are final.
                activity.refreshCircleLists();
                activity.parentAdapter.notifyDataSetChanged();
                return;
            }

            parentAdapter = activity.parentAdapter;
            ((ChooseCircleParentBean) parentAdapter.getData().get(index)).setSelected(false);
            ++index;
        }
    }

    /** The recommended tab loads its next page. */
    @Override
    public void onLoadMore() {
        // The page is incremented before the load, so the fetch asks for the next page.
        activity.page++;
        activity.loadRecommendCircles();
    }
}
