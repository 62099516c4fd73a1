/*
 * Binding base that holds the layout's root RelativeLayout in a final field assigned in the
 * constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SkeletonFragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public SkeletonFragmentFindBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout) {
    // Zero local fields, so nothing observable is registered.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
