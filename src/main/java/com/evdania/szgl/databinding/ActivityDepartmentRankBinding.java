/*
 * Keeps six view references for one layout in public final fields; the constructor passes the
 * component and root to ViewDataBinding, then assigns each field once from its argument. Unlike
 * ActivityDepartmentBinding it holds no refresh, scroll or status views.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type holding the views of layout activity_department_rank. A subclass locates them and passes them in.
 */
public abstract class ActivityDepartmentRankBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final LinearLayout personEntry;

    public final RecyclerView rvList;

    public final RecyclerView rvTopTitle;

    /**
     * tvCompanyName and tvTitle are both TextView parameters, so swapping them at the call still
     * compiles.
     */
    public final TextView tvCompanyName;

    public final TextView tvTitle;

    public ActivityDepartmentRankBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack, LinearLayout personEntry, RecyclerView rvList, RecyclerView rvTopTitle
        , TextView tvCompanyName, TextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.personEntry = personEntry;
        this.rvList = rvList;
        this.rvTopTitle = rvTopTitle;
        this.tvCompanyName = tvCompanyName;
        this.tvTitle = tvTitle;
    }
}
