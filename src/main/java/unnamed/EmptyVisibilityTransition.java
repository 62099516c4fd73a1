/*
 * Abstract androidx Visibility transition that declares both onAppear and onDisappear final.
 * Subclasses inherit these two hooks unchanged and can only customise other parts of the
 * transition.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

import java.util.ArrayList;

public abstract class EmptyVisibilityTransition
extends Visibility {
    @Override
    public final Animator onAppear(ViewGroup viewGroup, View view, TransitionValues startValues, TransitionValues endValues) {
        new AnimatorSet();
        new ArrayList<>();
        throw null;
    }

    @Override
    public final Animator onDisappear(ViewGroup viewGroup, View view, TransitionValues startValues, TransitionValues endValues) {
        new AnimatorSet();
        new ArrayList<>();
        throw null;
    }
}
