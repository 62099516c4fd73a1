/*
 * Keeps six views of one layout as final public fields, each set once by the constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Base type holding the views of layout activity_choose_clock_in_type. A subclass locates them and passes them in.
 */
public abstract class ActivityChooseClockInTypeBinding extends ViewDataBinding {

    public final ImageView a;

    public final RecyclerView b;

    public final ShapeTextView c;

    public final ShapeTextView d;

    public final TextView e;

    public final TextView f;

    /**
     * Parameters come grouped by type: one ImageView, one RecyclerView, two ShapeTextViews, then
     * two TextViews; swapping c with d, or e with f, still compiles.
     */
    public ActivityChooseClockInTypeBinding(DataBindingComponent bindingComponent, View root
        , ImageView a, RecyclerView b, ShapeTextView c, ShapeTextView d, TextView e, TextView f) {
        // Zero local fields: nothing is observed for rebinding.
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
