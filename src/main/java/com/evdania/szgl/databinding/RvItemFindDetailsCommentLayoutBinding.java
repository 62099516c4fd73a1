/*
 * Binding base that holds the root LinearLayout of its layout in a final field set by the
 * constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemFindDetailsCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public RvItemFindDetailsCommentLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout) {
    // Zero local fields, so the base registers no observables for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
