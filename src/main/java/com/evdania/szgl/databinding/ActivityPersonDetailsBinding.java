/*
 * Holds twenty public final view references for one layout, set once by the constructor after the
 * component and root go to ViewDataBinding with a local field count of zero. Parameters come in
 * three typed runs, four ImageView, five LinearLayout and eleven TextView, and within a run the
 * compiler cannot catch a swapped argument, so the subclass must keep this order exactly. Nothing
 * here shows, hides or fills any view.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type holding the views of layout activity_person_details. A subclass locates them and passes them in.
 */
public abstract class ActivityPersonDetailsBinding extends ViewDataBinding {

    /**
     * The four ImageView fields follow the parameter order ivBack, changeAvatarButton, ivWechat,
     * ivAvatar.
     */
    public final ImageView ivBack;

    public final ImageView changeAvatarButton;

    public final ImageView ivWechat;

    public final ImageView ivAvatar;

    public final LinearLayout contentLayout;

    public final LinearLayout parentManagerLayout;

    /**
     * ivMail is declared LinearLayout, so code using it gets LinearLayout members.
     */
    public final LinearLayout ivMail;

    /**
     * phoneHiddenLayout and phoneShownLayout are separate containers held side by side; nothing
     * here switches between them.
     */
    public final LinearLayout phoneHiddenLayout;

    public final LinearLayout phoneShownLayout;

    public final TextView tvSignCustomerNameTop;

    public final TextView tvDepartment;

    /**
     * viewPhoneButton is declared TextView and sits third among the eleven TextView parameters.
     */
    public final TextView viewPhoneButton;

    public final TextView tvAvatarWord;

    public final TextView tvParentManager;

    public final TextView tvSignCustomerName;

    public final TextView tvNameTop;

    public final TextView tvName;

    public final TextView tvPosition;

    /**
     * tvHiddenMobile comes before tvPhone in the constructor; both are TextView.
     */
    public final TextView tvHiddenMobile;

    public final TextView tvPhone;

    public ActivityPersonDetailsBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack, ImageView changeAvatarButton, ImageView ivWechat, ImageView ivAvatar
        , LinearLayout contentLayout, LinearLayout parentManagerLayout, LinearLayout ivMail
        , LinearLayout phoneHiddenLayout, LinearLayout phoneShownLayout
        , TextView tvSignCustomerNameTop, TextView tvDepartment, TextView viewPhoneButton
        , TextView tvAvatarWord, TextView tvParentManager, TextView tvSignCustomerName
        , TextView tvNameTop, TextView tvName, TextView tvPosition, TextView tvHiddenMobile
        , TextView tvPhone) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.changeAvatarButton = changeAvatarButton;
        this.ivWechat = ivWechat;
        this.ivAvatar = ivAvatar;
        this.contentLayout = contentLayout;
        this.parentManagerLayout = parentManagerLayout;
        this.ivMail = ivMail;
        this.phoneHiddenLayout = phoneHiddenLayout;
        this.phoneShownLayout = phoneShownLayout;
        this.tvSignCustomerNameTop = tvSignCustomerNameTop;
        this.tvDepartment = tvDepartment;
        this.viewPhoneButton = viewPhoneButton;
        this.tvAvatarWord = tvAvatarWord;
        this.tvParentManager = tvParentManager;
        this.tvSignCustomerName = tvSignCustomerName;
        this.tvNameTop = tvNameTop;
        this.tvName = tvName;
        this.tvPosition = tvPosition;
        this.tvHiddenMobile = tvHiddenMobile;
        this.tvPhone = tvPhone;
    }
}
