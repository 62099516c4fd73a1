/*
 * Toggles whether the item on the current preview page is selected, updates the check mark, then
 * has the activity refresh. An item already in the selection is removed; otherwise checkAddable
 * decides, and a non-null result blocks the add and shows its url text as a toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.zhihu.matisse.internal.ui.BasePreviewActivity;
import com.zhihu.matisse.internal.ui.adapter.PreviewPagerAdapter;
import com.zhihu.matisse.internal.ui.widget.CheckView;

public final class PreviewCheckListener implements View.OnClickListener {

    public final BasePreviewActivity activity;

    public PreviewCheckListener(BasePreviewActivity BasePreviewActivity) {
        this.activity = BasePreviewActivity;
    }

    @Override
    public void onClick(View v) {
        BasePreviewActivity activity = this.activity;
        PreviewPagerAdapter mAdapter = activity.d;
        int mPager = activity.c.getCurrentItem();
        MediaItem mAdapter2 = (MediaItem) mAdapter.a.get(mPager);
        SelectedCollection mSelectedCollection = activity.a;

        if (mSelectedCollection.items.contains(mAdapter2)) {
            mSelectedCollection.remove(mAdapter2);
            // In countable mode the mark shows the item's number in the selection; otherwise it is
            // a plain check.
            boolean countable = activity.b.e;
            CheckView checkView = activity.e;
            if (countable) {
                // Integer.MIN_VALUE is passed instead of a number, since the item has just left
                // the selection.
                checkView.setCheckedNum(Integer.MIN_VALUE);
            } else {
                checkView.setChecked(false);
            }
        } else {
            LogoInfo item = mSelectedCollection.checkAddable(mAdapter2);
            if (item != null) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, item.url, 0).show();
            }
            if (item == null) {
                mSelectedCollection.add(mAdapter2);
                boolean countable = activity.b.e;
                CheckView checkView = activity.e;
                if (countable) {
                    // The number comes from the collection after the add, so it reflects the
                    // item's new place.
                    checkView.setCheckedNum(mSelectedCollection.checkedNumOf(mAdapter2));
                } else {
                    checkView.setChecked(true);
                }
            }
        }
        activity.i();
        activity.b.getClass();
    }
}
