package unnamed;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Stand-in for SmartRefreshLayout 1.x OnMultiPurposeListener (reader name): told when a refresh starts. */
public interface MultiPurposeListener {
    void onRefreshStart(SmartRefreshLayout layout, int headerHeight, int maxDragHeight);
}
