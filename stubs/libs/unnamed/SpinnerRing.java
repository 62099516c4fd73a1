package unnamed;

/**
 * Stand-in for the refresh spinner's ring state as SpinnerAnimationListener moves it: the arc's
 * trims and rotation, where each cycle started, and the colour it is drawn in.
 */
public final class SpinnerRing {
    public float startTrim;
    public float endTrim;
    public float rotation;
    public float startingStartTrim;
    public float startingEndTrim;
    public float startingRotation;
    public int[] colors = {0xFF000000};
    public int colorIndex;
    public int currentColor = 0xFF000000;
}
