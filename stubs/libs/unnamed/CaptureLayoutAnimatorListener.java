package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.cjt2325.cameralibrary.CaptureLayout;

/** Kind 0: once the confirm and cancel buttons have slid in, they take clicks. */
public final class CaptureLayoutAnimatorListener extends AnimatorListenerAdapter {
    public final CaptureLayout layout;
    public final int kind;

    public CaptureLayoutAnimatorListener(CaptureLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.h.setClickable(true);
        layout.g.setClickable(true);
    }
}
