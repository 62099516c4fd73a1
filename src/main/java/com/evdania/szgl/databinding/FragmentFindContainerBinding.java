/*
 * Holds eight views of one inflated layout, including a RecyclerView, a SuperViewPager and two
 * ShapeRelativeLayouts, as public final fields assigned once in the constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.pager.SuperViewPager;

/**
 * Base type holding the views of layout fragment_find_container. A subclass locates them and passes them in.
 */
public abstract class FragmentFindContainerBinding extends ViewDataBinding {

    /**
     * rightButton is an ImageView while leftButton is a ShapeRelativeLayout, so the two take
     * different calls.
     */
    public final ImageView rightButton;

    public final RelativeLayout rootLayout;

    public final LinearLayout searchLayout;

    public final LinearLayout llTopTitle;

    public final RecyclerView tabRecyclerView;

    public final ShapeRelativeLayout leftButton;

    public final ShapeRelativeLayout publishButton;

    /**
     * The only pager here, and its type comes from the shape library package.
     */
    public final SuperViewPager viewPager;

    /**
     * leftButton and publishButton share the ShapeRelativeLayout type, and searchLayout and
     * llTopTitle share LinearLayout, so only position keeps each pair apart.
     */
    public FragmentFindContainerBinding(DataBindingComponent bindingComponent, View root
        , ImageView rightButton, RelativeLayout rootLayout, LinearLayout searchLayout
        , LinearLayout llTopTitle, RecyclerView tabRecyclerView, ShapeRelativeLayout leftButton
        , ShapeRelativeLayout publishButton, SuperViewPager viewPager) {
        // Zero local fields, so nothing observable is tracked by this binding.
        super((Object) bindingComponent, root, 0);
        this.rightButton = rightButton;
        this.rootLayout = rootLayout;
        this.searchLayout = searchLayout;
        this.llTopTitle = llTopTitle;
        this.tabRecyclerView = tabRecyclerView;
        this.leftButton = leftButton;
        this.publishButton = publishButton;
        this.viewPager = viewPager;
    }
}
