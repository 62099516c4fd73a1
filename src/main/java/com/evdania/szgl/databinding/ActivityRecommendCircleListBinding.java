/*
 * Holds five views from one inflated layout, an ImageView, a LinearLayout, a RecyclerView, a
 * SmartRefreshLayout and a MultipleStatusView, as public final fields that the single constructor
 * sets once and nothing reassigns.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type holding the views of layout activity_recommend_circle_list. A subclass locates them and passes them in.
 */
public abstract class ActivityRecommendCircleListBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final LinearLayout rightButton;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final MultipleStatusView statusView;

    /**
     * Each argument is stored exactly as passed, with no null check, so a wrong or missing view
     * shows up only when a caller touches its field.
     */
    public ActivityRecommendCircleListBinding(DataBindingComponent bindingComponent, View root
        , ImageView backButton, LinearLayout rightButton, RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout, MultipleStatusView statusView) {
        // The cast makes the call match the super constructor that takes an Object component, and
        // the trailing 0 means no observable local fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.backButton = backButton;
        this.rightButton = rightButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }
}
