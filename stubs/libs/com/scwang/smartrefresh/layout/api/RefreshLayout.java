package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x RefreshLayout: the layout a header or footer creator is
 * given.
 */
public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}
