/*
 * Holds five views of one inflated layout, four TextViews and a plain View, in public final fields
 * set once by the constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type holding the views of layout dialog_custom_message. A subclass locates them and passes them in.
 */
public abstract class DialogCustomMessageBinding extends ViewDataBinding {

    public final TextView tvNote;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvTitle;

    /**
     * Typed as a bare View, so any view type fits this parameter.
     */
    public final View vDivider;

    /**
     * The four TextView parameters share a type, so their order alone decides which field gets
     * which view.
     */
    public DialogCustomMessageBinding(DataBindingComponent bindingComponent, View root
        , TextView tvNote, TextView tvCancel, TextView tvConfirm, TextView tvTitle, View vDivider) {
        super((Object) bindingComponent, root, 0);
        this.tvNote = tvNote;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }
}
