/*
 * Stores eight view references for one layout as public final fields, assigned once in the
 * constructor after the component and root go to ViewDataBinding. No field is checked or changed
 * after construction.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Base type holding the views of layout activity_edit_circle_article. A subclass locates them and passes them in.
 */
public abstract class ActivityEditCircleArticleBinding extends ViewDataBinding {

    public final EditText etContent;

    public final LinearLayout llCircle;

    public final RecyclerView rvImage;

    /**
     * After rvImage come tvCancel, tvCircleName and textCount as TextView, tvPublish as
     * ShapeTextView, then tvTitle; reordering the TextView arguments at the call still compiles
     * but binds the wrong views.
     */
    public final TextView tvCancel;

    public final TextView tvCircleName;

    public final TextView textCount;

    public final ShapeTextView tvPublish;

    public final TextView tvTitle;

    public ActivityEditCircleArticleBinding(DataBindingComponent bindingComponent, View root
        , EditText etContent, LinearLayout llCircle, RecyclerView rvImage, TextView tvCancel
        , TextView tvCircleName, TextView textCount, ShapeTextView tvPublish, TextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.etContent = etContent;
        this.llCircle = llCircle;
        this.rvImage = rvImage;
        this.tvCancel = tvCancel;
        this.tvCircleName = tvCircleName;
        this.textCount = textCount;
        this.tvPublish = tvPublish;
        this.tvTitle = tvTitle;
    }
}
