/*
 * Holds seven view references for one layout in public final fields set once by the constructor.
 * It forwards the component and root to ViewDataBinding with a local field count of zero, then
 * copies each argument unchanged, nulls included.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.example.shapelibrary.common.MultipleStatusView;

/**
 * Base type holding the views of layout activity_department_person. A subclass locates them and passes them in.
 */
public abstract class ActivityDepartmentPersonBinding extends ViewDataBinding {

    public final ImageView ivBack;

    /**
     * rankEntry is a LinearLayout in the second view position, where ActivityDepartmentBinding and
     * ActivityDepartmentRankBinding hold personEntry.
     */
    public final LinearLayout rankEntry;

    public final RecyclerView rvList;

    public final RecyclerView rvTopTitle;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * emptyView is typed MultipleStatusView, the same type as in ActivityDepartmentBinding.
     */
    public final MultipleStatusView emptyView;

    public final TextView tvTitle;

    public ActivityDepartmentPersonBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack, LinearLayout rankEntry, RecyclerView rvList, RecyclerView rvTopTitle
        , SwipeRefreshLayout refreshLayout, MultipleStatusView emptyView, TextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.rankEntry = rankEntry;
        this.rvList = rvList;
        this.rvTopTitle = rvTopTitle;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
        this.tvTitle = tvTitle;
    }
}
