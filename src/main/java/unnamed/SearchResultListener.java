/*
 * Listener for the person search result list, handling both load-more and taps for one
 * SearchPersonActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdania.szgl.bean.address_book.DepartmentPersonListBean;
import com.evdania.szgl.view.activity.address_book.PersonDetailsActivity;
import com.evdania.szgl.view.activity.address_book.SearchPersonActivity;

/**
 * The person search results: pulling up loads the next page, a tap opens the person's details.
 */
public final class SearchResultListener implements OnItemClickListener, LoadMoreListener {
    public final SearchPersonActivity activity;

    public SearchResultListener(SearchPersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore() {
        // pageNo is incremented before searchPersons(), so a list on page 2 asks for page 3.
        activity.pageNo++;
        activity.searchPersons();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DepartmentPersonListBean person = (DepartmentPersonListBean) adapter.getData().get(position);
        // personId is the bean's bianhao. deptCascadeTypeIndex becomes a String by concatenation
        // with "", so 3 turns into "3" and the details screen receives it as a string extra.
        activity.startActivity(new Intent(activity, PersonDetailsActivity.class).putExtra("personId", person.getBianhao())
                .putExtra("deptCascadeTypeIndex", "" + person.getDeptCascadeTypeIndex()));
    }
}
