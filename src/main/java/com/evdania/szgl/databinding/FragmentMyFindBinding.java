/*
 * Holds an included item binding plus a RecyclerView, a SmartRefreshLayout and a
 * MultipleStatusView as public final fields set once by the constructor. The included binding is a
 * full ViewDataBinding of its own, which the subclass drives alongside this one.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyFindBinding extends ViewDataBinding {

    public final RvItemFindCircleMsgItemBinding itemBinding;

    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final MultipleStatusView statusView;

    public FragmentMyFindBinding(DataBindingComponent dataBindingComponent, View view, RvItemFindCircleMsgItemBinding rvItemFindCircleMsgItemBinding, RecyclerView recyclerView2, SmartRefreshLayout smartRefreshLayout, MultipleStatusView multipleStatusView) {
        // A local field count of 1 reserves field id 0, which the subclass uses for changes
        // reported by itemBinding.
        super((Object) dataBindingComponent, view, 1);
        this.itemBinding = rvItemFindCircleMsgItemBinding;
        this.recyclerView = recyclerView2;
        this.refreshLayout = smartRefreshLayout;
        this.statusView = multipleStatusView;
    }
}
