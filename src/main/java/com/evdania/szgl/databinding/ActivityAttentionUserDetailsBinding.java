/*
 * Keeps thirteen views of the user details layout as final public fields, each assigned once in
 * the constructor, so a subclass must locate every view before calling it.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base type holding the views of layout activity_attention_user_details. A subclass locates them and passes them in.
 */
public abstract class ActivityAttentionUserDetailsBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final ImageView ivBack;

    public final ImageView ivAvatar;

    public final ImageView ivTitleAvatar;

    public final ShapeRelativeLayout layoutTitleAvatar;

    public final ShapeTextView tvFollow;

    public final TextView tvFollowCount;

    public final TextView tvNickname;

    public final TextView tvFansCount;

    public final TextView tvTitleName;

    public final TextView tvPosition;

    public final SuperViewPager viewPager;

    /**
     * A plain View, so code needing more than View methods must cast it.
     */
    public final View viewTitleBg;

    public ActivityAttentionUserDetailsBinding(DataBindingComponent bindingComponent, View root
        , AppBarLayout appBarLayout, ImageView ivBack, ImageView ivAvatar, ImageView ivTitleAvatar
        , ShapeRelativeLayout layoutTitleAvatar, ShapeTextView tvFollow, TextView tvFollowCount
        , TextView tvNickname, TextView tvFansCount, TextView tvTitleName, TextView tvPosition
        , SuperViewPager viewPager, View viewTitleBg) {
        // The Object cast selects ViewDataBinding's Object-taking constructor; zero local fields
        // means this binding observes no variables.
        super((Object) bindingComponent, root, 0);
        // Arguments are stored as given with no null check; several share a type (ivBack, ivAvatar
        // and ivTitleAvatar are all ImageViews, and five are TextViews), so passing them in the
        // wrong order still compiles but binds the wrong view.
        this.appBarLayout = appBarLayout;
        this.ivBack = ivBack;
        this.ivAvatar = ivAvatar;
        this.ivTitleAvatar = ivTitleAvatar;
        this.layoutTitleAvatar = layoutTitleAvatar;
        this.tvFollow = tvFollow;
        this.tvFollowCount = tvFollowCount;
        this.tvNickname = tvNickname;
        this.tvFansCount = tvFansCount;
        this.tvTitleName = tvTitleName;
        this.tvPosition = tvPosition;
        this.viewPager = viewPager;
        this.viewTitleBg = viewTitleBg;
    }
}
