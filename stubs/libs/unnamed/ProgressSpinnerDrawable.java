package unnamed;

import android.content.Context;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * Stand-in for the refresh spinner drawable as SpinnerAnimationListener drives it: finishing while
 * the last pass runs, rotationCount the passes so far; the arrow shows through the served drawable.
 */
public class ProgressSpinnerDrawable extends CircularProgressDrawable {
    public boolean finishing;
    public float rotationCount;

    public ProgressSpinnerDrawable(Context context) {
        super(context);
    }

    public void setShowArrow(boolean show) {
        setArrowEnabled(show);
    }
}
