/*
 * One animator listener with two behaviours, chosen by constructor. Kind 0 holds an SVGAImageView
 * only through a WeakReference, so the listener does not keep the view alive, and every callback
 * returns quietly once the view has been collected. Kind 1 holds an AnimationEndHandler directly
 * and reacts only to the end of the animation. target is cast according to kind, so the two fields
 * must stay paired as each constructor sets them.
 */
package unnamed;

import android.animation.Animator;

import com.opensource.svgaplayer.SVGAImageView;

import java.lang.ref.WeakReference;

/**
 * Animator 监听器
 */
public final class SvgaAnimatorListener implements Animator.AnimatorListener {

    public final int kind;
    public final Object target;

    public SvgaAnimatorListener(SVGAImageView view) {
        this.kind = 0;
        this.target = new WeakReference<>(view);
    }

    public SvgaAnimatorListener(AnimationEndHandler handler) {
        this.kind = 1;
        this.target = handler;
    }

    private final void skipAnimatorA(Animator animator) {
    }

    private final void skipAnimatorB(Animator animator) {
    }

    private final void skipAnimatorC(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                if ((SVGAImageView) ((WeakReference) this.target).get() != null) {
                    int unused = SVGAImageView.m;
                }
                break;
            default:
        }

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                // If the view has been collected, the end of the animation is ignored. Otherwise,
                // the view is passed to SVGAImageView.b.
                SVGAImageView view = (SVGAImageView) ((WeakReference) this.target).get();
                if (view != null) {
                    SVGAImageView.b(view);
                }
                break;
            default:
                // Every kind other than 0 reaches this branch, and only the second constructor
                // sets one, so target is the handler.
                AnimationEndHandler handler = (AnimationEndHandler) this.target;
                handler.onEnd();
        }

    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                SVGAImageView view = (SVGAImageView) ((WeakReference) this.target).get();
                if (view != null) {
                    view.getCallback();
                }
                break;
            default:

        }

    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                if ((SVGAImageView) ((WeakReference) this.target).get() != null) {
                    int unused = SVGAImageView.m;
                }
                break;
            default:
        }

    }
}
