/*
 * Runs one of three scroll actions chosen by kind. Kind 0 smooth-scrolls the calendar's h list to
 * position. Kinds other than 0 or 1 scroll a FloorPickerView to item position. Kind 1 picks an
 * animator from the refresh layout's state and always finishes through an AnimationEndListener,
 * attached to that animator or called directly.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public final class ScrollTask implements Runnable {

	public final int position;

	public final int kind;
	public final Object target;

	public ScrollTask(int position, int kind, Object target) {
		this.kind = kind;
		this.target = target;
		this.position = position;
	}

	@Override
	public final void run() {

		final int kind = this.kind;
		final int position = this.position;
		final Object target = this.target;

		switch (kind) {
			case 1: {
				final RefreshContext context = (RefreshContext) target;
				final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) context.refreshLayout;

				AnimationUpdateListener updateListener = null;
				// In kind 1, position acts only as a sign: a negative value with O set asks v0 for
				// an update listener, which is driven once with a 0-to-0 animator.
				if (refreshLayout.O && position < 0) {
					updateListener = refreshLayout.v0.e(refreshLayout.b);
					if (updateListener != null) {
						final ValueAnimator animation = ValueAnimator.ofInt(0, 0);
						updateListener.onAnimationUpdate(animation);
					}
				}

				AnimationEndListener endListener = new AnimationEndListener(6, this);

				Animator animator;
				final ObjectPool objectPool = refreshLayout.y0;
				final int bottomHeight = refreshLayout.b;

				// Positive b takes y0.g(0). A listener or b of 0 stops and clears I0 and resets
				// through y0 with no animator. Otherwise, disabled context or H false takes
				// y0.g(0); else y0.g(-l0) is used while b is below -l0, and state None is set when
				// it is not.
				if (bottomHeight > 0) {
					animator = objectPool.g(0);
				}
				else if (updateListener != null || bottomHeight == 0) {
					final ValueAnimator toSpinner = refreshLayout.I0;
					if (toSpinner != null) {
						toSpinner.setDuration(0);
						refreshLayout.I0.cancel();
						refreshLayout.I0 = null;
					}
					refreshLayout.y0.t(0, false);
					refreshLayout.y0.C(RefreshState.None);
					animator = null;
				}
				else if (!context.enabled || !refreshLayout.H) {
					animator = objectPool.g(0);
				}
				else {
					final int maxBottomHeight = -refreshLayout.l0;
					if (bottomHeight < maxBottomHeight) {
						animator = objectPool.g(maxBottomHeight);
					}
					else {
						refreshLayout.r(RefreshState.None);
						animator = null;
					}
				}

				if (animator != null) {
					animator.addListener(endListener);
				}
				else {
					// With no animator, the end listener is called at once with null so its
					// finishing step still runs.
					endListener.onAnimationEnd(null);
				}
				break;
			}
			case 0: {
				final MaterialCalendar calendar = (MaterialCalendar) target;
				calendar.h.smoothScrollToPosition(position);
				break;
			}
			default: {
				FloorPickerView pickerView = (FloorPickerView) target;
				final int height = pickerView.itemHeight;
				// The target y is itemHeight times position, e.g. height 40 and position 3 scroll
				// to 120.
				pickerView.smoothScrollTo(0, height * position);
			}
		}
	}
}
