/*
 * Holds fourteen views of one inflated layout, among them three RecyclerViews, a
 * SwipeRefreshLayout and four TextViews, each in a public final field the constructor sets once.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base type holding the views of layout fragment_staging. A subclass locates them and passes them in.
 */
public abstract class FragmentStagingBinding extends ViewDataBinding {

    public final LinearLayout llContent;

    public final LinearLayout llApps;

    /**
     * Despite the iv prefix this is a LinearLayout, not an ImageView.
     */
    public final LinearLayout ivActionLeft;

    public final LinearLayout llShop;

    public final RecyclerView rvShop;

    public final RecyclerView rvApp;

    public final RecyclerView rvMenu;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * flPermission is a RelativeLayout despite its fl prefix.
     */
    public final RelativeLayout flPermission;

    /**
     * Also a RelativeLayout, unlike ivActionLeft, which is a LinearLayout.
     */
    public final RelativeLayout ivActionRight;

    public final TextView tvCompanyName;

    public final TextView tvAppTitle;

    public final TextView tvShopTitle;

    public final TextView tvMenuTitle;

    /**
     * Four LinearLayouts, three RecyclerViews, two RelativeLayouts and four TextViews share types,
     * so argument position alone tells rvShop, rvApp and rvMenu apart, and likewise within each
     * other group.
     */
    public FragmentStagingBinding(DataBindingComponent bindingComponent, View root
        , LinearLayout llContent, LinearLayout llApps, LinearLayout ivActionLeft, LinearLayout llShop
        , RecyclerView rvShop, RecyclerView rvApp, RecyclerView rvMenu
        , SwipeRefreshLayout refreshLayout, RelativeLayout flPermission, RelativeLayout ivActionRight
        , TextView tvCompanyName, TextView tvAppTitle, TextView tvShopTitle, TextView tvMenuTitle) {
        // No observable local fields are registered.
        super((Object) bindingComponent, root, 0);
        this.llContent = llContent;
        this.llApps = llApps;
        this.ivActionLeft = ivActionLeft;
        this.llShop = llShop;
        this.rvShop = rvShop;
        this.rvApp = rvApp;
        this.rvMenu = rvMenu;
        this.refreshLayout = refreshLayout;
        this.flPermission = flPermission;
        this.ivActionRight = ivActionRight;
        this.tvCompanyName = tvCompanyName;
        this.tvAppTitle = tvAppTitle;
        this.tvShopTitle = tvShopTitle;
        this.tvMenuTitle = tvMenuTitle;
    }
}
