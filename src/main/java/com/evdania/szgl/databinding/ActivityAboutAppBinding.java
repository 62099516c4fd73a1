/*
 * Keeps five views of one layout as final public fields that only the constructor sets.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Base type holding the views of layout activity_about_app. A subclass locates them and passes them in.
 */
public abstract class ActivityAboutAppBinding extends ViewDataBinding {

    public final ImageView backView;

    public final LinearLayout cancelAccountView;

    public final RecyclerView menuList;

    public final ShapeTextView logoutView;

    public final TextView versionText;

    public ActivityAboutAppBinding(DataBindingComponent bindingComponent, View root
        , ImageView backView, LinearLayout cancelAccountView, RecyclerView menuList
        , ShapeTextView logoutView, TextView versionText) {
        // The cast picks ViewDataBinding's Object-taking constructor, and the zero means no
        // variables or included bindings are observed.
        super((Object) bindingComponent, root, 0);
        // Each argument is stored as given, with no null check; views must be passed in parameter
        // order, and the compiler catches a swap only between views of different types.
        this.backView = backView;
        this.cancelAccountView = cancelAccountView;
        this.menuList = menuList;
        this.logoutView = logoutView;
        this.versionText = versionText;
    }
}
