/*
 * Animator listener that finishes switching between two text views for an owning Switcher. On
 * start it makes the incoming view visible. On end it records the target state on the owner,
 * clears the owner's running animator, hides the outgoing view and resets the incoming view's
 * translation and alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class TextSwitchListener extends AnimatorListenerAdapter {
    public final Switcher owner;
    public final int targetState;
    public final TextView hideView;
    public final int mode;
    public final TextView showView;

    public TextSwitchListener(Switcher owner, int targetState, TextView hideView, int mode, TextView showView) {
        this.owner = owner;
        this.targetState = targetState;
        this.hideView = hideView;
        this.mode = mode;
        this.showView = showView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // State and animator are updated first, whether or not either view is null.
        this.owner.state = this.targetState;
        this.owner.runningAnimator = null;
        if (this.hideView != null) {
            // 4 is View.INVISIBLE, so the hidden view keeps its layout space.
            this.hideView.setVisibility(4);
            // In mode 1 the owner's label text is also cleared, but only when a view was hidden.
            if (this.mode == 1) {
                TextView text = this.owner.label;
                if (text != null) {
                    text.setText((CharSequence) null);
                }
            }
        }
        if (this.showView != null) {
            // onAnimationEnd also runs on cancel, so this leaves the view in place at full opacity
            // even after an animation stopped partway.
            this.showView.setTranslationY(0.0f);
            this.showView.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (this.showView != null) {
            // 0 is View.VISIBLE, so the incoming view shows for the whole animation.
            this.showView.setVisibility(0);
        }
    }
}
