package com.example.shapelibrary.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ContextSmoothScroller;

/**
 * 自定义：recyclerView 平移滚动
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    /**
     * Each call builds a new scroller bound to the RecyclerView's context. The passed state is not
     * used.
     */
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new ContextSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        this.startSmoothScroll(smoothScroller);
    }

    protected SmoothScrollLayoutManager() {
        super(null);
    }

    /** The form a layout's app:layoutManager attribute builds. */
    public SmoothScrollLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
    }
}
