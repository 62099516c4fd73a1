package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout 1.x's finish-load-more end listener. Kind 6 (target, the
 * ScrollTask of a RefreshContext): when the footer has settled, sets "no more data" if asked and
 * returns the layout to None.
 */
public class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimationEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RefreshContext context = (RefreshContext) ((ScrollTask) target).target;
        SmartRefreshLayout layout = (SmartRefreshLayout) context.refreshLayout;
        if (context.enabled) {
            layout.setNoMoreData(true);
        }
        layout.r(RefreshState.None);
    }
}
