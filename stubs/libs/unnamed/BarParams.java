package unnamed;

import android.graphics.Color;

/**
 * Stand-in for ImmersionBar's BarParams: the look asked of the status bar, and whether the fallback
 * look is applied again on create and on resume.
 */
public class BarParams {
    public int statusBarColor = Color.TRANSPARENT;
    public boolean fallbackOnCreate;
    public boolean fallbackOnResume;
}
