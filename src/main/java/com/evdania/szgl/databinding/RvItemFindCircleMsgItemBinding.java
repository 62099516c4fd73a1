/*
 * Holds nine views of one inflated layout, including a ShapeLinearLayout, a ShapeTextView and a
 * plain View, in public final fields the constructor assigns once.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Base type holding the views of layout rv_item_find_circle_msg_item. A subclass locates them and passes them in.
 */
public abstract class RvItemFindCircleMsgItemBinding extends ViewDataBinding {

    public final ImageView ivCircleAvatar;

    public final ImageView ivCircleCover;

    public final LinearLayout llCircleInfo;

    /**
     * Typed as ShapeLinearLayout even though the prefix reads stv.
     */
    public final ShapeLinearLayout stvCircleBg;

    public final ShapeTextView tvJoin;

    public final TextView tvIntroduction;

    public final TextView tvCircleName;

    public final TextView tvMemberCount;

    /**
     * Declared as a bare View, so any view type fits its parameter.
     */
    public final View vListHeader;

    /**
     * ivCircleAvatar and ivCircleCover share a type, as do the three TextViews, so exchanging them
     * in a call compiles but binds the wrong view to each field.
     */
    public RvItemFindCircleMsgItemBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivCircleAvatar, ImageView ivCircleCover, LinearLayout llCircleInfo
        , ShapeLinearLayout stvCircleBg, ShapeTextView tvJoin, TextView tvIntroduction
        , TextView tvCircleName, TextView tvMemberCount, View vListHeader) {
        // No observable local fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.ivCircleAvatar = ivCircleAvatar;
        this.ivCircleCover = ivCircleCover;
        this.llCircleInfo = llCircleInfo;
        this.stvCircleBg = stvCircleBg;
        this.tvJoin = tvJoin;
        this.tvIntroduction = tvIntroduction;
        this.tvCircleName = tvCircleName;
        this.tvMemberCount = tvMemberCount;
        this.vListHeader = vListHeader;
    }
}
