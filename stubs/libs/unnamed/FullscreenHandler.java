package unnamed;

import android.view.View;

/**
 * Stand-in for AgentWeb's EventInterceptor: a page's full-screen view (customView, null when none)
 * that the back key leaves first.
 */
public abstract class FullscreenHandler {
    public View customView;

    public abstract void exitFullscreen();
}
