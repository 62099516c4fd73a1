package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for ShimmerLayout under the reader's member name (the served layout keeps it private):
 * a is the shimmer mask's horizontal offset that ShimmerUpdateListener moves on each frame.
 */
public class ShimmerLayout extends io.supercharge.shimmerlayout.ShimmerLayout {
    public int a;

    public ShimmerLayout(Context context) {
        super(context);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
