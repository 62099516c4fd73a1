/*
 * Holds sixteen views from one inflated layout, among them an EditText, a ZFlowLayout, two
 * RecyclerViews, a SmartRefreshLayout and a MultipleStatusView, each in a public final field
 * assigned once in the constructor.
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
 * Base type holding the views of layout activity_search_find_article. A subclass locates them and passes them in.
 */
public abstract class ActivitySearchFindArticleBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final ImageView clearHistory;

    /**
     * searchInput is the only editable view here, and an EditText also fits any TextView
     * parameter, so in the constructor it could land in cancelView or keywordView without a
     * compile error.
     */
    public final EditText searchInput;

    public final ZFlowLayout historyFlow;

    public final ImageView clearButton;

    public final ImageView moreButton;

    public final RelativeLayout historyContainer;

    /**
     * Typed as MultipleStatusView, not a plain layout, despite the container name.
     */
    public final MultipleStatusView resultContainer;

    public final RecyclerView resultList;

    /**
     * This is the second RecyclerView besides resultList, and only argument position tells the two
     * apart.
     */
    public final RecyclerView tabRecycler;

    public final SmartRefreshLayout refreshLayout;

    public final LinearLayout historyTitle;

    public final LinearLayout searchContainer;

    public final LinearLayout searchBarView;

    public final TextView cancelView;

    public final TextView keywordView;

    /**
     * Parameter order mirrors field order, and four ImageViews, two RecyclerViews, three
     * LinearLayouts and two TextViews share types, so swapping two of a kind still compiles and
     * silently binds the wrong view.
     */
    public ActivitySearchFindArticleBinding(DataBindingComponent bindingComponent, View root
        , ImageView backButton, ImageView clearHistory, EditText searchInput, ZFlowLayout historyFlow
        , ImageView clearButton, ImageView moreButton, RelativeLayout historyContainer
        , MultipleStatusView resultContainer, RecyclerView resultList, RecyclerView tabRecycler
        , SmartRefreshLayout refreshLayout, LinearLayout historyTitle, LinearLayout searchContainer
        , LinearLayout searchBarView, TextView cancelView, TextView keywordView) {
        // Zero local fields means no observable variables are watched for this layout.
        super((Object) bindingComponent, root, 0);
        this.backButton = backButton;
        this.clearHistory = clearHistory;
        this.searchInput = searchInput;
        this.historyFlow = historyFlow;
        this.clearButton = clearButton;
        this.moreButton = moreButton;
        this.historyContainer = historyContainer;
        this.resultContainer = resultContainer;
        this.resultList = resultList;
        this.tabRecycler = tabRecycler;
        this.refreshLayout = refreshLayout;
        this.historyTitle = historyTitle;
        this.searchContainer = searchContainer;
        this.searchBarView = searchBarView;
        this.cancelView = cancelView;
        this.keywordView = keywordView;
    }
}
