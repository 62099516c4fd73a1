/*
 * Stores seven view references for one layout as public final fields, filled once in the
 * constructor after the binding component and root go to ViewDataBinding with no observable
 * fields. No argument is null-checked, so a null view is kept as given.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Base type holding the views of layout activity_create_circle_department_person. A subclass locates them and passes them in.
 */
public abstract class ActivityCreateCircleDepartmentPersonBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final LinearLayout llSelected;

    public final RecyclerView rvList;

    public final RecyclerView rvTopTitle;

    public final ShapeTextView btnConfirm;

    public final TextView tvSelectedCount;

    /**
     * tvSelectedCount and tvTitle are both TextView and sit next to each other in the constructor,
     * so their order must match the subclass's call.
     */
    public final TextView tvTitle;

    public ActivityCreateCircleDepartmentPersonBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack, LinearLayout llSelected, RecyclerView rvList, RecyclerView rvTopTitle
        , ShapeTextView btnConfirm, TextView tvSelectedCount, TextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.llSelected = llSelected;
        this.rvList = rvList;
        this.rvTopTitle = rvTopTitle;
        this.btnConfirm = btnConfirm;
        this.tvSelectedCount = tvSelectedCount;
        this.tvTitle = tvTitle;
    }
}
