/*
 * Keeps the emoji panel's page indicator in step with the pager by selecting the dot at the newly
 * selected page index.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.evdania.szgl.im.fragments.ChatEmotionFragment;

/** Moves the emoji panel's page dot with the page. */
public final class EmotionPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final ChatEmotionFragment fragment;

    public EmotionPageChangeListener(ChatEmotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The page index is used directly as the dot index.
        fragment.binding.indicator.selectIndicator(position);
    }
}
