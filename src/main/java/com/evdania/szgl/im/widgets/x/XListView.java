package com.evdania.szgl.im.widgets.x;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView with pull-to-refresh and load-more callbacks.
 */
public class XListView extends ListView {

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Told when the list is pulled down to refresh or scrolled to its end to load more. */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
