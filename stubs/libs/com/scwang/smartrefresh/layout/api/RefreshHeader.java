package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x RefreshHeader: the view shown above the content while
 * pulling and refreshing.
 */
public interface RefreshHeader {
    View getView();

    /** Shows what a release does now: 0 pull, 1 release to act, 2 working. */
    void onStateChanged(int state);
}
