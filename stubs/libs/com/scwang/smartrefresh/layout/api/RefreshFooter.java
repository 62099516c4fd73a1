package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Stand-in for SmartRefreshLayout 1.x RefreshFooter: the view shown below the content while
 * loading more.
 */
public interface RefreshFooter {
    View getView();

    /** Shows what a release does now: 0 pull, 1 release to act, 2 working, 3 no more data. */
    void onStateChanged(int state);
}
