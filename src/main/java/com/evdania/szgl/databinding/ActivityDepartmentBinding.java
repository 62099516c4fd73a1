/*
 * Exposes nine view references for one layout as public final fields, assigned once by the
 * constructor after ViewDataBinding receives the component and root. A SwipeRefreshLayout, a
 * NestedScrollView and a MultipleStatusView named emptyView are held side by side, each reachable
 * directly through its field. Arguments are stored without checks.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.example.shapelibrary.common.MultipleStatusView;

/**
 * Base type holding the views of layout activity_department. A subclass locates them and passes them in.
 */
public abstract class ActivityDepartmentBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final LinearLayout personEntry;

    public final RecyclerView rvList;

    /**
     * rvList and rvTopTitle share the RecyclerView type and are adjacent parameters; their order
     * in the subclass call decides which view each field holds.
     */
    public final RecyclerView rvTopTitle;

    public final SwipeRefreshLayout refreshLayout;

    public final NestedScrollView contentLayout;

    public final MultipleStatusView emptyView;

    public final TextView tvCompanyName;

    public final TextView tvTitle;

    public ActivityDepartmentBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack, LinearLayout personEntry, RecyclerView rvList, RecyclerView rvTopTitle
        , SwipeRefreshLayout refreshLayout, NestedScrollView contentLayout
        , MultipleStatusView emptyView, TextView tvCompanyName, TextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.personEntry = personEntry;
        this.rvList = rvList;
        this.rvTopTitle = rvTopTitle;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        // tvCompanyName and tvTitle are both TextView and the last two parameters, so their order
        // likewise must match the call.
        this.tvCompanyName = tvCompanyName;
        this.tvTitle = tvTitle;
    }
}
