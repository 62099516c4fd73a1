/*
 * Updates the ring's state at each animation repeat: it saves the current trim and rotation as the
 * new start values and moves to the next color. It then either counts a rotation or ends a
 * finishing pass.
 */
package unnamed;

import android.view.animation.Animation;

public final class SpinnerAnimationListener implements Animation.AnimationListener {
    public final ProgressSpinnerDrawable owner;
    public final SpinnerRing state;

    public SpinnerAnimationListener(ProgressSpinnerDrawable owner, SpinnerRing state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        SpinnerRing state = this.state;
        state.startingStartTrim = state.startTrim;
        state.startingEndTrim = state.endTrim;
        state.startingRotation = state.rotation;
        // advance to the next color of the ring
        int i = (state.colorIndex + 1) % state.colors.length;
        state.colorIndex = i;
        state.currentColor = state.colors[i];
        float f = state.endTrim;
        // The next arc starts where the current one ended.
        state.startTrim = f;
        ProgressSpinnerDrawable spinner = this.owner;
        if (!spinner.finishing) {
            // rotationCount steps through 0 to 4 and then wraps back to 0.
            spinner.rotationCount = (spinner.rotationCount + 1.0f) % 5.0f;
            return;
        }
        // A finishing repeat clears the flag, sets the duration to 1332 ms and hides the arrow
        // instead of counting a rotation.
        spinner.finishing = false;
        animation.setDuration(1332L);
        spinner.setShowArrow(false);
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        this.owner.rotationCount = 0.0f;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }
}
