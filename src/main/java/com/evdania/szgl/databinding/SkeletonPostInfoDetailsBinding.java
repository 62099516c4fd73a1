/*
 * Declares the data-binding base for the skeleton post-details layout, exposing its
 * SmartRefreshLayout as a field and passing zero observable local fields to ViewDataBinding.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SkeletonPostInfoDetailsBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;

    public SkeletonPostInfoDetailsBinding(DataBindingComponent component, View view, SmartRefreshLayout refreshLayout) {
        super((Object) component, view, 0);
        this.refreshLayout = refreshLayout;
    }

}
