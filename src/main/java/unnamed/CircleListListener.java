/*
 * Serves the list's row-button, load-more and pull-to-refresh callbacks from one object, all
 * working through the activity's page counter and its loadCircles request.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.evdania.szgl.R;
import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.view.activity.mine.RecommendedCircleListActivity;

/**
 * The recommended-circle list: a row's button joins or quits its circle; pulling down reloads page
 * 1, pulling up loads the next page.
 */
public final class CircleListListener implements OnItemChildClickListener, LoadMoreListener, RefreshListener {
    public final RecommendedCircleListActivity activity;

    public CircleListListener(RecommendedCircleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Taps on the row's other child views are ignored.
        if (view.getId() == R.id.stv_circle_join) {
            FindTopCircleBean bean = activity.adapter.getData().get(position);
            // The request is the opposite of the row's current membership: a joined circle is
            // quit, and an unjoined one is joined.
            activity.joinOrQuitCircle(bean.getCircle_id(), position, !bean.isMember_is_join());
        }
    }

    @Override
    public void onLoadMore() {
        // The counter is raised before loading, so from page 1 the next call asks for page 2.
        activity.page++;
        activity.loadCircles();
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadCircles();
    }
}
