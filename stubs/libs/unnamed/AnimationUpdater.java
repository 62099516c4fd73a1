package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Stand-in for PictureSelector's animation update listener: kind 1 paints the animated colour
 * into the text view's text.
 */
public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final TextView view;
    public final int kind;

    public AnimationUpdater(TextView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        if (kind == 1 && value instanceof Integer) {
            view.setTextColor((Integer) value);
        }
    }
}
