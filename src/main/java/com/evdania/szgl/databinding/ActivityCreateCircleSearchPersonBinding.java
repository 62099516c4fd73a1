/*
 * Groups eight view references for one layout as public final fields, including a
 * SmartRefreshLayout and a MultipleStatusView from other libraries. The constructor hands the
 * component and root to ViewDataBinding with no observable fields, then stores each argument under
 * its own name, unchecked.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.common.MultipleStatusView;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type holding the views of layout activity_create_circle_search_person. A subclass locates them and passes them in.
 */
public abstract class ActivityCreateCircleSearchPersonBinding extends ViewDataBinding {

    public final ImageView ivClear;

    public final EditText etSearch;

    public final MultipleStatusView statusView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView tvCancel;

    /**
     * tvConfirm is typed ShapeTextView, unlike the TextView fields beside it, and the constructor
     * takes it in that type at the seventh view position, between tvCancel and tvSelectedCount.
     */
    public final ShapeTextView tvConfirm;

    public final TextView tvSelectedCount;

    public ActivityCreateCircleSearchPersonBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivClear, EditText etSearch, MultipleStatusView statusView
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvCancel
        , ShapeTextView tvConfirm, TextView tvSelectedCount) {
        super((Object) bindingComponent, root, 0);
        this.ivClear = ivClear;
        this.etSearch = etSearch;
        this.statusView = statusView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvSelectedCount = tvSelectedCount;
    }
}
