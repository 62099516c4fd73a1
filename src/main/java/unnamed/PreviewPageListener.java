/*
 * Keeps the picture preview fragment in step with a ViewPager2 as the user swipes. During a scroll
 * it marks a view selected if the config's list contains the item at the current position, or at
 * the next one once the pixel offset reaches half of fragment.y. On selection it records the
 * position and sets a title of the one-based position over fragment.x. Depending on conditions, it
 * may also start loading the item through P for video mime types or O otherwise, and call T near
 * the end of the list.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.evdania.szgl.view.fragment.pictureSelector.PictureSelectorPreviewFragment;

public final class PreviewPageListener extends ViewPager2.OnPageChangeCallback{

	public final PictureSelectorPreviewFragment fragment;

	public PreviewPageListener(PictureSelectorPreviewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Example: with fragment.y at 1080, an offset of 540 pixels tests the item at position +
		// 1, and an offset of 539 tests the item at position.
		if (fragment.i.size() > position) {
			fragment.B.setSelected(fragment.config.b().contains(
					fragment.i.get(
							positionOffsetPixels >= fragment.y / 2 ? position + 1 : position
					)
			));
		}
	}

	@Override
	public final void onPageSelected(int position) {
		fragment.p = position;
		// Example: position 0 with fragment.x at 12 gives the title "1/12".
		fragment.n.setTitle((fragment.p + 1) + "/" + fragment.x);
		if (fragment.i.size() > position) {
			MediaItem currentItem = (MediaItem) fragment.i.get(position);
			// The callback receives the position along with 0 for a video item and 1 for any other
			// item.
			if (fragment.S()) {
				MediaItem item = (MediaItem) fragment.i.get(position);
				if (CommonUtils2.isVideoMime(item.mimeType)) {
					fragment.P(item, false, new PreviewLoadCallback(fragment, position, 0));
				} else {
					fragment.O(item, false, new PreviewLoadCallback(fragment, position, 1));
				}
			}
			if (fragment.config.z) {
				BasePreviewHolder holder = fragment.l.b(position);
				if (holder instanceof PreviewVideoHolder) {
					PreviewVideoHolder videoHolder = (PreviewVideoHolder) holder;
					if (!videoHolder.i()) {
						videoHolder.h.setVisibility(View.VISIBLE);
					}
				}
			}
			PreviewBottomNavBar navBar = fragment.m;
			if (!CommonUtils2.isVideoMime(currentItem.mimeType)) {
				CommonUtils2.isAudioMime(currentItem.mimeType);
			}
			navBar.d();

			if (!fragment.u) {
				if (!fragment.q) {
					if (fragment.config.P) {
						if (fragment.o) {
							// T is reached only when position is 11 before the last adapter item
							// or is the last one. Example: with 30 items, positions 19 and 29
							// reach it and all others return.
							if (position != fragment.l.getItemCount() - 11
									&& position != fragment.l.getItemCount() - 1) {
								return;
							}
							fragment.T();
						}
					}
				}
			}
		}
	}
}
