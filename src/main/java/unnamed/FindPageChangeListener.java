/*
 * Follows the find page's pager and moves the circle strip's selection to the entry for the page
 * shown. It also scrolls that entry into view.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.evdania.szgl.bean.find.FindTopCircleBean;
import com.evdania.szgl.view.fragment.FindFragment;

/**
 * Keeps the circle strip on the page shown: page i is strip entry i ("创建圈子", always last, has no page).
 */
public final class FindPageChangeListener implements ViewPager.OnPageChangeListener {
    public final FindFragment fragment;

    public FindPageChangeListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.selectedIndex = position;
        // Every entry is cleared first, so only one stays selected. Position indexes the strip
        // data directly and must be below its size.
        for (FindTopCircleBean bean : fragment.circleAdapter.getData()) {
            bean.setSelector(false);
        }
        fragment.circleAdapter.getData().get(position).setSelector(true);
        fragment.circleAdapter.notifyDataSetChanged();
        // The strip scrolls to the same index as the page. For example, page 5 brings entry 5 into
        // view.
        fragment.binding.recyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
