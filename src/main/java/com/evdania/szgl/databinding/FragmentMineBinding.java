/*
 * Holds eleven views of one inflated layout, including a ConstraintLayout, a RecyclerView, a
 * SmartRefreshLayout, a ShapeTextView and four TextViews, in public final fields set once by the
 * constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base type holding the views of layout fragment_mine. A subclass locates them and passes them in.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    public final ConstraintLayout headerLayout;

    /**
     * avatarImage and avatarText are separate views, an ImageView and a TextView.
     */
    public final ImageView avatarImage;

    public final LinearLayout rightActionView;

    public final LinearLayout leftActionView;

    public final RecyclerView menuRecyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Declared as ShapeTextView from the shape library, not a plain TextView, so only that type or
     * a subclass fits its parameter.
     */
    public final ShapeTextView stvOutLogin;

    public final TextView entryDateText;

    public final TextView customerNameText;

    public final TextView avatarText;

    public final TextView nameText;

    /**
     * The four trailing TextView parameters and the two LinearLayout ones can be reordered without
     * a compile error, which would bind each field to the wrong view.
     */
    public FragmentMineBinding(DataBindingComponent bindingComponent, View root
        , ConstraintLayout headerLayout, ImageView avatarImage, LinearLayout rightActionView
        , LinearLayout leftActionView, RecyclerView menuRecyclerView, SmartRefreshLayout refreshLayout
        , ShapeTextView stvOutLogin, TextView entryDateText, TextView customerNameText
        , TextView avatarText, TextView nameText) {
        // The count 0 leaves no observable fields to track.
        super((Object) bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.rightActionView = rightActionView;
        this.leftActionView = leftActionView;
        this.menuRecyclerView = menuRecyclerView;
        this.refreshLayout = refreshLayout;
        this.stvOutLogin = stvOutLogin;
        this.entryDateText = entryDateText;
        this.customerNameText = customerNameText;
        this.avatarText = avatarText;
        this.nameText = nameText;
    }
}
