/*
 * One listener serves both the load-more callback and the item taps of the circle-creation person
 * search. Both act on the activity and the adapter's beans.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.szgl.bean.address_book.DepartmentPersonListBean;
import com.evdania.szgl.view.activity.find.CreateCircleSearchPersonActivity;

/**
 * The person search of circle creation: pulling up loads the next page, a tap ticks or unticks the
 * person.
 */
public final class SearchPersonListener implements OnItemClickListener, LoadMoreListener {
    public final CreateCircleSearchPersonActivity activity;

    public SearchPersonListener(CreateCircleSearchPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        // pageNo rises before the call, so searchPersons() fetches the page after the last loaded
        // one; for example, 1 becomes 2.
        activity.pageNo++;
        activity.searchPersons();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DepartmentPersonListBean person = (DepartmentPersonListBean) adapter.getData().get(position);
        // The tick is stored on the bean itself; notifyItemChanged redraws only that row.
        person.setSelected(!person.isSelected());
        adapter.notifyItemChanged(position);
    }
}
