/*
 * Holds four LinearLayout views as public final fields, each assigned once by the constructor, for
 * a subclass to supply the binding logic.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChatAddBinding extends ViewDataBinding {

    public final LinearLayout msgAddCamera;
    public final LinearLayout msgAddFiles;
    public final LinearLayout msgAddLocation;
    public final LinearLayout msgAddPhoto;

    public FragmentChatAddBinding(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        // Passes 0 as the count of observed local fields, so this binding registers no observable
        // fields.
        super((Object) dataBindingComponent, view, 0);
        this.msgAddCamera = linearLayout;
        this.msgAddFiles = linearLayout2;
        this.msgAddLocation = linearLayout3;
        this.msgAddPhoto = linearLayout4;
    }
}
