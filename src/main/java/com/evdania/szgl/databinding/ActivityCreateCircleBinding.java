/*
 * Holds fifteen public final view references for one screen's layout, filled once by the
 * constructor and never reassigned. The constructor passes the component and root view up to
 * ViewDataBinding with a local field count of zero, then copies each view argument into the field
 * of the same name. Parameters are positional and several share a type, so a subclass that swaps
 * two of them still compiles but binds the wrong view.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Base type holding the views of layout activity_create_circle. A subclass locates them and passes them in.
 */
public abstract class ActivityCreateCircleBinding extends ViewDataBinding {

    public final CardView viewPickAvatar;

    public final CardView viewPickCover;

    public final EditText etDescription;

    public final EditText etName;

    public final ImageView ivAvatar;

    public final ImageView viewBack;

    public final ImageView ivCover;

    /**
     * The three RecyclerView parameters arrive in the order rvColor, rvAudit, rvVisibility; keep
     * callers in that order, since the compiler cannot tell them apart.
     */
    public final RecyclerView rvColor;

    public final RecyclerView rvAudit;

    public final RecyclerView rvVisibility;

    public final ShapeTextView viewSecondaryAction;

    public final ShapeTextView stvSubmit;

    public final TextView tvCircleNameLength;

    public final TextView tvIntroduceLength;

    public final TextView tvAddMember;

    public ActivityCreateCircleBinding(DataBindingComponent bindingComponent, View root
        , CardView viewPickAvatar, CardView viewPickCover, EditText etDescription, EditText etName
        , ImageView ivAvatar, ImageView viewBack, ImageView ivCover, RecyclerView rvColor
        , RecyclerView rvAudit, RecyclerView rvVisibility, ShapeTextView viewSecondaryAction
        , ShapeTextView stvSubmit, TextView tvCircleNameLength, TextView tvIntroduceLength
        , TextView tvAddMember) {
        // The cast selects the superclass constructor that takes an Object component; zero tells
        // ViewDataBinding there are no observable local fields to track.
        super((Object) bindingComponent, root, 0);
        this.viewPickAvatar = viewPickAvatar;
        this.viewPickCover = viewPickCover;
        this.etDescription = etDescription;
        this.etName = etName;
        this.ivAvatar = ivAvatar;
        this.viewBack = viewBack;
        this.ivCover = ivCover;
        this.rvColor = rvColor;
        this.rvAudit = rvAudit;
        this.rvVisibility = rvVisibility;
        this.viewSecondaryAction = viewSecondaryAction;
        this.stvSubmit = stvSubmit;
        this.tvCircleNameLength = tvCircleNameLength;
        this.tvIntroduceLength = tvIntroduceLength;
        this.tvAddMember = tvAddMember;
    }
}
