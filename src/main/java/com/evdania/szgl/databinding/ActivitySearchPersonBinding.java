/*
 * Holds fifteen views from one inflated layout, including an EditText, a ZFlowLayout, a
 * RecyclerView, a SmartRefreshLayout and a MultipleStatusView, each stored once by the constructor
 * in a public final field.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdania.szgl.util.upflow.ZFlowLayout;
import com.example.shapelibrary.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type holding the views of layout activity_search_person. A subclass locates them and passes them in.
 */
public abstract class ActivitySearchPersonBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivClear;

    public final EditText etSearch;

    /**
     * flowHistory uses the app's own ZFlowLayout type, so only a ZFlowLayout or a subclass fits
     * this slot.
     */
    public final ZFlowLayout flowHistory;

    /**
     * Despite the tv prefix this is an ImageView, so it takes image calls, not setText.
     */
    public final ImageView tvConfirm;

    public final ImageView ivDelete;

    public final RelativeLayout layoutHistory;

    public final MultipleStatusView statusView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final LinearLayout layoutHistoryTitle;

    public final LinearLayout layoutSearch;

    public final LinearLayout layoutResult;

    public final TextView tvCancel;

    public final TextView tvKeyword;

    /**
     * Four ImageView, three LinearLayout and two TextView parameters can be swapped with no
     * compiler error, and an EditText also fits a TextView slot, so callers must keep this exact
     * order.
     */
    public ActivitySearchPersonBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack, ImageView ivClear, EditText etSearch, ZFlowLayout flowHistory
        , ImageView tvConfirm, ImageView ivDelete, RelativeLayout layoutHistory
        , MultipleStatusView statusView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
        , LinearLayout layoutHistoryTitle, LinearLayout layoutSearch, LinearLayout layoutResult
        , TextView tvCancel, TextView tvKeyword) {
        // The count 0 leaves no observable local fields to track.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.etSearch = etSearch;
        this.flowHistory = flowHistory;
        this.tvConfirm = tvConfirm;
        this.ivDelete = ivDelete;
        this.layoutHistory = layoutHistory;
        this.statusView = statusView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.layoutHistoryTitle = layoutHistoryTitle;
        this.layoutSearch = layoutSearch;
        this.layoutResult = layoutResult;
        this.tvCancel = tvCancel;
        this.tvKeyword = tvKeyword;
    }
}
