package com.evdania.szgl;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost run the framework's own code in tests (registered in robolectric.properties):
 * Robolectric's built-in ShadowTabHost keeps the tabs in a list of its own, adds their indicators
 * to the host instead of its TabWidget and never shows their content.
 */
@Implements(TabHost.class)
public class FrameworkTabHostShadow extends ShadowViewGroup {
    /** Lets TabSpec keep its indicator and content the framework's way, which addTab reads. */
    @Implements(TabHost.TabSpec.class)
    public static class FrameworkTabSpecShadow {
    }
}
