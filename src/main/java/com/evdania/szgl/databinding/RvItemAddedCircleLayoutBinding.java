/*
 * Binding base exposing the root RelativeLayout of its layout as a final field, set once in the
 * constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemAddedCircleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public RvItemAddedCircleLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout) {
    // The Object cast selects the generic base constructor, and zero local fields are observed.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
