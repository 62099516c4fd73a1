/*
 * Holds twenty-seven views of one inflated layout in public final fields with one-letter names,
 * set once by the constructor: ImageFilterViews, CircularImages, LinearLayouts, an ImageView, a
 * ProgressBar, RelativeLayouts and twelve TextViews.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.szgl.im.widgets.CircularImage;

/**
 * Base type holding the views of layout item_rv_message. A subclass locates them and passes them in.
 */
public abstract class ItemRvMessageBinding extends ViewDataBinding {

    /**
     * a, b, e and f are ImageFilterViews, while c and d, declared between them, are
     * CircularImages.
     */
    public final ImageFilterView a;

    public final ImageFilterView b;

    public final CircularImage c;

    public final CircularImage d;

    public final ImageFilterView e;

    public final ImageFilterView f;

    public final LinearLayout g;

    public final LinearLayout h;

    public final LinearLayout i;

    public final LinearLayout j;

    public final LinearLayout k;

    public final ImageView l;

    public final ProgressBar m;

    public final RelativeLayout n;

    public final RelativeLayout o;

    public final TextView p;

    public final TextView q;

    public final TextView r;

    public final TextView s;

    public final TextView t;

    public final TextView u;

    public final TextView v;

    public final TextView w;

    public final TextView x;

    public final TextView y;

    public final TextView z;

    /**
     * A is distinct from a because Java names are case-sensitive, and it is the last of the twelve
     * TextViews p through A.
     */
    public final TextView A;

    /**
     * Each parameter is stored in the field with the same letter, and since the twelve TextViews,
     * four ImageFilterViews and five LinearLayouts share types, only position keeps them apart; an
     * ImageFilterView would also fit the ImageView slot l.
     */
    public ItemRvMessageBinding(DataBindingComponent bindingComponent, View root
        , ImageFilterView a, ImageFilterView b, CircularImage c, CircularImage d, ImageFilterView e
        , ImageFilterView f, LinearLayout g, LinearLayout h, LinearLayout i, LinearLayout j
        , LinearLayout k, ImageView l, ProgressBar m, RelativeLayout n, RelativeLayout o, TextView p
        , TextView q, TextView r, TextView s, TextView t, TextView u, TextView v, TextView w
        , TextView x, TextView y, TextView z, TextView A) {
        // 0 means no observable local fields are tracked for this layout.
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
    }
}
