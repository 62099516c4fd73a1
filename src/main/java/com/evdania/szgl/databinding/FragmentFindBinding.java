/*
 * Holds a RelativeLayout, a RecyclerView and a SuperViewPager as public final fields, assigned
 * once from the constructor for subclasses to build on.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.pager.SuperViewPager;

public abstract class FragmentFindBinding extends ViewDataBinding {

    public final RelativeLayout addressLayout;
    public final SuperViewPager circlePager;
    public final RecyclerView recyclerView;

    /**
     * Parameters come as RelativeLayout, RecyclerView, SuperViewPager, which differs from the
     * field declaration order. Callers must pass the views in this order.
     */
    public FragmentFindBinding(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, RecyclerView recyclerView2, SuperViewPager superViewPager) {
        super((Object) dataBindingComponent, view, 0);
        this.addressLayout = relativeLayout;
        this.recyclerView = recyclerView2;
        this.circlePager = superViewPager;
    }
}
