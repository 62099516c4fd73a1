/*
 * Holds six views from one inflated layout, including an AppBarLayout and two LinearLayouts, in
 * public final fields set once by the constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base type holding the views of layout activity_web. A subclass locates them and passes them in.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivClose;

    public final LinearLayout webContainer;

    public final LinearLayout rootLayout;

    public final AppBarLayout titleBar;

    public final TextView tvTitle;

    /**
     * AppBarLayout extends LinearLayout, so titleBar could be passed in the webContainer or
     * rootLayout slot, and ivBack and ivClose can swap, all without a compile error.
     */
    public ActivityWebBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack, ImageView ivClose, LinearLayout webContainer, LinearLayout rootLayout
        , AppBarLayout titleBar, TextView tvTitle) {
        // No observable local fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.webContainer = webContainer;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
    }
}
