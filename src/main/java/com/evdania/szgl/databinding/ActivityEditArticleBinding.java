/*
 * Holds ten view references for one layout as public final fields, set once by the constructor
 * after it hands the component and root to ViewDataBinding with zero observable fields. Several
 * field names do not match their declared types, so check the declared type before calling view
 * methods on a field.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.common.MySquareLayout;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Base type holding the views of layout activity_edit_article. A subclass locates them and passes them in.
 */
public abstract class ActivityEditArticleBinding extends ViewDataBinding {

    public final CardView layoutAddCover;

    public final EditText etTitle;

    /**
     * ivAddMedia and ivCover are adjacent ImageView parameters; their order at the call decides
     * which view each field gets.
     */
    public final ImageView ivAddMedia;

    public final ImageView ivCover;

    public final LinearLayout llBottomBtnLayout;

    public final MySquareLayout layoutCover;

    public final RecyclerView recyclerView;

    /**
     * ivDeleteCover is declared ShapeTextView, not ImageView.
     */
    public final ShapeTextView ivDeleteCover;

    /**
     * ivBack is declared TextView, so only TextView members are reachable through it without a
     * cast.
     */
    public final TextView ivBack;

    public final ShapeTextView btnPublish;

    public ActivityEditArticleBinding(DataBindingComponent bindingComponent, View root
        , CardView layoutAddCover, EditText etTitle, ImageView ivAddMedia, ImageView ivCover
        , LinearLayout llBottomBtnLayout, MySquareLayout layoutCover, RecyclerView recyclerView
        , ShapeTextView ivDeleteCover, TextView ivBack, ShapeTextView btnPublish) {
        super((Object) bindingComponent, root, 0);
        this.layoutAddCover = layoutAddCover;
        this.etTitle = etTitle;
        this.ivAddMedia = ivAddMedia;
        this.ivCover = ivCover;
        this.llBottomBtnLayout = llBottomBtnLayout;
        this.layoutCover = layoutCover;
        this.recyclerView = recyclerView;
        this.ivDeleteCover = ivDeleteCover;
        this.ivBack = ivBack;
        this.btnPublish = btnPublish;
    }
}
