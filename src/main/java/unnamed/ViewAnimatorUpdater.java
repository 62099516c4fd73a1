/*
 * Per-frame listener that copies the animator's current value into one field of a RecordButton,
 * picked by kind, and then invalidates the button so it redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ViewAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final byte kind;
   public final RecordButton view;

   public ViewAnimatorUpdater(RecordButton view, byte kind) {
      this.view = view;
      this.kind = kind;
   }

   // The kind selects which animated property of the view is updated
   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      RecordButton target = this.view;
      byte kind = this.kind;
      if (kind == 0) {
         target.w = (Float)animator.getAnimatedValue();
      } else if (1 == kind) {
         // When the button's h is set, the animation is cancelled and the method returns before
         // invalidating.
         if (target.h) {
            animator.cancel();
            return;
         }

         // Integer division halves the value, so 25 becomes 12.
         target.m = (Integer)animator.getAnimatedValue() / 2;
      } else if (2 == kind) {
         target.p = (Float)animator.getAnimatedValue();
      } else if (3 == kind) {
         target.s = (Float)animator.getAnimatedValue();
      } else if (4 == kind) {
         target.t = (Integer)animator.getAnimatedValue();
      }

      // Kinds outside 0 to 4 change no field but still trigger a redraw.
      target.invalidate();
   }
}
