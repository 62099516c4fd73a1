/*
 * Abstract base exposing the attention list screen's image, list, refresh layout and status view
 * as final fields, all assigned once by the constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyAttentionListBinding extends ViewDataBinding {

    public final ImageView image;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final MultipleStatusView statusView;

    public ActivityMyAttentionListBinding(DataBindingComponent bindingComponent, View root
        , ImageView image, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
        , MultipleStatusView statusView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so only these view
        // references are held.
        super((Object) bindingComponent, root, 0);
        this.image = image;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }
}
