package unnamed;

/** Stand-in for the SVGA drawer's end callback that SvgaAnimatorListener (kind 1) calls when an animation ends. */
public interface AnimationEndHandler {
    void onEnd();
}
