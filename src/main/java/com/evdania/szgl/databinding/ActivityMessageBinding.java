/*
 * Stores six view references for one layout as public final fields, assigned once by the
 * constructor after it hands the component and root to ViewDataBinding. Two of the types,
 * CircularImage and FixedListView, come from the app's own im.widgets package.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.szgl.im.widgets.CircularImage;
import com.evdania.szgl.im.widgets.FixedListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type holding the views of layout activity_message. A subclass locates them and passes them in.
 */
public abstract class ActivityMessageBinding extends ViewDataBinding {

    public final CircularImage ivAvatar;

    /**
     * emptyView and actionButton are both LinearLayout and adjacent parameters, so swapping them
     * at the call still compiles.
     */
    public final LinearLayout emptyView;

    public final LinearLayout actionButton;

    public final FixedListView sessionList;

    public final SmartRefreshLayout refreshLayout;

    public final TextView tvCompany;

    public ActivityMessageBinding(DataBindingComponent bindingComponent, View root
        , CircularImage ivAvatar, LinearLayout emptyView, LinearLayout actionButton
        , FixedListView sessionList, SmartRefreshLayout refreshLayout, TextView tvCompany) {
        super((Object) bindingComponent, root, 0);
        this.ivAvatar = ivAvatar;
        this.emptyView = emptyView;
        this.actionButton = actionButton;
        this.sessionList = sessionList;
        this.refreshLayout = refreshLayout;
        this.tvCompany = tvCompany;
    }
}
