/*
 * Keeps the chat layout's views and the included input bar's binding as final public fields, all
 * set once in the constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type holding the views of layout activity_chatting. A subclass locates them and passes them in.
 */
public abstract class ActivityChattingBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;

    /**
     * A binding rather than a view: the input bar's own views are reached through it, and it is
     * the one local field the constructor counts.
     */
    public final MessageInputViewBinding inputBar;

    public final ImageView ivBack;

    public final ImageView ivMore;

    public final SmartRefreshLayout refreshLayout;

    public final RelativeLayout rootLayout;

    public final RecyclerView rvMessages;

    public final TextView tvUnreadCount;

    public final TextView tvTitle;

    public ActivityChattingBinding(DataBindingComponent bindingComponent, View root
        , LinearLayout linearLayout, MessageInputViewBinding inputBar, ImageView ivBack
        , ImageView ivMore, SmartRefreshLayout refreshLayout, RelativeLayout rootLayout
        , RecyclerView rvMessages, TextView tvUnreadCount, TextView tvTitle) {
        // One local field: the included layout's binding, observed for rebinds.
        super((Object) bindingComponent, root, 1);
        // Arguments are stored as given without null checks; ivBack and ivMore are both
        // ImageViews, and tvUnreadCount and tvTitle are both TextViews, so swapping either pair
        // compiles but binds the wrong view.
        this.linearLayout = linearLayout;
        this.inputBar = inputBar;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.rvMessages = rvMessages;
        this.tvUnreadCount = tvUnreadCount;
        this.tvTitle = tvTitle;
    }
}
