/*
 * Keeps twenty-two views of the clock-in layout as final public fields, each assigned once in the
 * constructor, so a subclass must locate them all first.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.amap.api.maps.MapView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Base type holding the views of layout activity_clock_in. A subclass locates them and passes them in.
 */
public abstract class ActivityClockInBinding extends ViewDataBinding {

    public final ImageView a;

    public final ImageView b;

    public final ImageView c;

    public final LinearLayout d;

    public final LinearLayout e;

    public final LinearLayout f;

    public final LinearLayout g;

    public final LinearLayout h;

    public final MapView i;

    public final RelativeLayout j;

    public final ScrollView k;

    public final ShapeLinearLayout l;

    public final ShapeTextView m;

    public final ShapeTextView n;

    public final ShapeTextView o;

    public final TextView p;

    public final TextView q;

    public final TextView r;

    public final TextView s;

    public final TextView t;

    public final TextView u;

    public final TextView v;

    /**
     * Parameters are grouped by type in field order: three ImageViews (a to c), five LinearLayouts
     * (d to h), a MapView, a RelativeLayout, a ScrollView, a ShapeLinearLayout, three
     * ShapeTextViews (m to o) and seven TextViews (p to v).
     */
    public ActivityClockInBinding(DataBindingComponent bindingComponent, View root
        , ImageView a, ImageView b, ImageView c, LinearLayout d, LinearLayout e, LinearLayout f
        , LinearLayout g, LinearLayout h, MapView i, RelativeLayout j, ScrollView k
        , ShapeLinearLayout l, ShapeTextView m, ShapeTextView n, ShapeTextView o, TextView p
        , TextView q, TextView r, TextView s, TextView t, TextView u, TextView v) {
        // Zero local fields, so this binding observes no variables; the Object cast picks
        // ViewDataBinding's Object-taking constructor.
        super((Object) bindingComponent, root, 0);
        // Arguments are stored as given without null checks; within each same-type group a swap
        // compiles unnoticed and binds the wrong view.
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
    }
}
