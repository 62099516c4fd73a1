/*
 * Keeps seven views of the circle-choosing layout as final public fields that only the constructor
 * sets.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type holding the views of layout activity_choose_circle_list. A subclass locates them and passes them in.
 */
public abstract class ActivityChooseCircleListBinding extends ViewDataBinding {

    public final ImageView viewTitleLeft;

    public final LinearLayout viewTitleRight;

    /**
     * rvJoined, rvRecommend and rvParent are all RecyclerViews, so a subclass passing them in
     * another order still compiles but gives each field the wrong list.
     */
    public final RecyclerView rvJoined;

    public final RecyclerView rvRecommend;

    public final RecyclerView rvParent;

    public final SmartRefreshLayout refreshLayout;

    public final MultipleStatusView statusView;

    public ActivityChooseCircleListBinding(DataBindingComponent bindingComponent, View root
        , ImageView viewTitleLeft, LinearLayout viewTitleRight, RecyclerView rvJoined
        , RecyclerView rvRecommend, RecyclerView rvParent, SmartRefreshLayout refreshLayout
        , MultipleStatusView statusView) {
        // The Object cast selects ViewDataBinding's Object-taking constructor; zero local fields
        // means no variable is observed for rebinding.
        super((Object) bindingComponent, root, 0);
        // Each argument is stored as given, with no null check.
        this.viewTitleLeft = viewTitleLeft;
        this.viewTitleRight = viewTitleRight;
        this.rvJoined = rvJoined;
        this.rvRecommend = rvRecommend;
        this.rvParent = rvParent;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
    }
}
