/*
 * Keeps a media preview fragment in step with its ViewPager2; all state lives in the fragment,
 * whose fields the callback reads and writes directly. While scrolling, it marks the select view
 * by whether the item under the half-screen mark is in the selected result. When a page is
 * selected, it updates the position title and loads the item's size when needed. It also shows a
 * video holder's view under auto-play, refreshes the bottom bar, and asks for more data near the
 * end of the list.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment;

import java.util.ArrayList;

/**
 * 预览页 ViewPager2 的页面切换监听器。
 *
 * <p>在页面滑动与选中时同步位置标题、选中态，并在接近末尾时触发加载更多。</p>
 */
public final class PreviewPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final PictureSelectorPreviewFragment fragment;
    public PreviewPageChangeListener(PictureSelectorPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        PictureSelectorPreviewFragment f = this.fragment;
        ArrayList list = f.mediaList;
        if (list.size() > position) {
            int index = position;
            // Past half the screen width, the next item counts as current; e.g. with a 1080 px
            // screen, an offset of 540 px or more picks position + 1.
            if (positionOffsetPixels >= f.screenWidth / 2) {
                index = position + 1;
            }
            MediaItem mediaData = (MediaItem) list.get(index);
            boolean isSelected = f.config.getSelectedResult().contains(mediaData);
            f.selectView.setSelected(isSelected);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        PictureSelectorPreviewFragment f = this.fragment;
        f.currentPosition = position;
        // The title is one-based, so position 0 with totalNum 20 shows "1/20".
        f.titleBar.setTitle((f.currentPosition + 1) + "/" + f.totalNum);
        ArrayList list = f.mediaList;
        if (list.size() > position) {
            MediaItem media = (MediaItem) list.get(position);
            if (f.needLoadMediaSize()) {
                MediaItem mediaData = (MediaItem) list.get(position);
                if (CommonUtils2.isVideoMime(mediaData.mimeType)) {
                    PictureSelectorPreviewFragment previewFragment = this.fragment;
                    previewFragment.loadVideoSize(mediaData, false, new OnResultCallback(previewFragment, position, 0));
                } else {
                    PictureSelectorPreviewFragment previewFragment1 = this.fragment;
                    previewFragment1.loadImageSize(mediaData, false, new OnResultCallback(previewFragment1, position, 1));
                }
            }
            if (f.config.autoPlayVideo) {
                BasePreviewHolder currentHolder = f.adapter.b(position);
                if ((currentHolder instanceof PreviewVideoHolder)
                        && !((PreviewVideoHolder) currentHolder).i()) {
                    ((PreviewVideoHolder) currentHolder).h.setVisibility(0);
                }
            }
            PreviewBottomNavBar bottomNavBar = this.fragment.bottomNavBar;
            if (!CommonUtils2.isVideoMime(media.mimeType)) {
                CommonUtils2.isAudioMime(media.mimeType);
            }
            bottomNavBar.d();
            f = this.fragment;
            // Loading more applies only when neither externalPreview nor bottomPreview is set,
            // previewLoadMore is enabled, and more data is available.
            if (!f.externalPreview && !f.bottomPreview && f.config.previewLoadMore && f.hasMore) {
                // Loading triggers 11 items before the end or on the last item; e.g. with 50
                // items, positions 39 and 49 call loadMoreData.
                if (position == f.adapter.getItemCount() - 11 || position == this.fragment.adapter.getItemCount() - 1) {
                    this.fragment.loadMoreData();
                }
            }
        }
    }
}
