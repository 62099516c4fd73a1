/*
 * Holds seven views of one inflated layout, including a RecyclerView, an androidx
 * SwipeRefreshLayout and a MultipleStatusView, in public final fields the constructor sets once.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.example.shapelibrary.common.MultipleStatusView;

/**
 * Base type holding the views of layout fragment_address_book. A subclass locates them and passes them in.
 */
public abstract class FragmentAddressBookBinding extends ViewDataBinding {

    public final LinearLayout llAddressLayout;

    public final LinearLayout llSearch;

    public final RecyclerView recyclerviewBookList;

    /**
     * This is the androidx SwipeRefreshLayout, not the SmartRefreshLayout used by several other
     * bindings here, so its refresh API differs.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final MultipleStatusView statusView;

    public final TextView tvTitle;

    public final TextView tvTopTitle;

    /**
     * llAddressLayout and llSearch, and tvTitle and tvTopTitle, share types, so swapping either
     * pair compiles and binds the wrong view.
     */
    public FragmentAddressBookBinding(DataBindingComponent bindingComponent, View root
        , LinearLayout llAddressLayout, LinearLayout llSearch, RecyclerView recyclerviewBookList
        , SwipeRefreshLayout refreshLayout, MultipleStatusView statusView, TextView tvTitle
        , TextView tvTopTitle) {
        // The trailing 0 means no observable local fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.llAddressLayout = llAddressLayout;
        this.llSearch = llSearch;
        this.recyclerviewBookList = recyclerviewBookList;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.tvTitle = tvTitle;
        this.tvTopTitle = tvTopTitle;
    }
}
