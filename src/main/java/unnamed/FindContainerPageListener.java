/*
 * Follows swipes of the find container's pager and marks the matching top tab as the only selected
 * one.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.evdania.szgl.view.fragment.FindContainerFragment;

/**
 * Keeps the top tabs (发现 / 论坛 / 圈子) on the page shown.
 */
public final class FindContainerPageListener implements ViewPager.OnPageChangeListener {
    public final FindContainerFragment fragment;

    public FindContainerPageListener(FindContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The shown page index is stored on the fragment. Tab i is selected only when i equals
        // position, so the tab order must match the page order.
        fragment.selectedIndex = position;
        for (int i = 0; i < fragment.tabTitles.size(); i++) {
            fragment.tabTitles.get(i).setSelected(i == position);
        }
        // Scroll callbacks below are left empty; only a settled page selection updates the tabs.
        fragment.titleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
