/*
 * Holds nine view references for one layout as public final fields, set once by the constructor
 * after ViewDataBinding receives the component and root with no observable fields. Arguments are
 * kept exactly as passed, including null.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Base type holding the views of layout activity_edit_vote. A subclass locates them and passes them in.
 */
public abstract class ActivityEditVoteBinding extends ViewDataBinding {

    public final EditText etContent;

    /**
     * llAddOption and llCircle are both LinearLayout and adjacent in the constructor, so a swapped
     * call compiles yet binds the wrong view.
     */
    public final LinearLayout llAddOption;

    public final LinearLayout llCircle;

    public final RecyclerView rvVote;

    /**
     * tvChooseDay is declared ShapeLinearLayout, not TextView; use its declared type when calling
     * methods on it.
     */
    public final ShapeLinearLayout tvChooseDay;

    public final TextView tvCancel;

    public final TextView tvCircleName;

    public final ShapeTextView tvPublish;

    public final TextView tvExpiresDay;

    public ActivityEditVoteBinding(DataBindingComponent bindingComponent, View root
        , EditText etContent, LinearLayout llAddOption, LinearLayout llCircle, RecyclerView rvVote
        , ShapeLinearLayout tvChooseDay, TextView tvCancel, TextView tvCircleName
        , ShapeTextView tvPublish, TextView tvExpiresDay) {
        super((Object) bindingComponent, root, 0);
        this.etContent = etContent;
        this.llAddOption = llAddOption;
        this.llCircle = llCircle;
        this.rvVote = rvVote;
        this.tvChooseDay = tvChooseDay;
        this.tvCancel = tvCancel;
        this.tvCircleName = tvCircleName;
        this.tvPublish = tvPublish;
        this.tvExpiresDay = tvExpiresDay;
    }
}
