/*
 * Binding base holding two views as final fields, both set in the constructor, and no root layout
 * reference.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SkeletonFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  public SkeletonFragmentMineBinding(DataBindingComponent _bindingComponent, View _root,
      View firstView, View secondView) {
    // The zero local field count means nothing is observed.
    super((Object) _bindingComponent, _root, 0);
    this.firstView = firstView;
    this.secondView = secondView;
  }
}
