package unnamed;

import android.animation.Animator;
import android.widget.TextView;

/**
 * Stand-in for the text field's helper/error text switcher as TextSwitchListener reads it: state is the
 * shown text's kind, runningAnimator the switch in progress, label the error text view.
 */
public final class Switcher {
    public int state;
    public Animator runningAnimator;
    public TextView label;
}
