/*
 * Binding base whose root view is a MySquareLayout, kept in a final field so callers get the typed
 * root without a cast.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.common.MySquareLayout;

public abstract class RvItemFindCreateCircleColorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MySquareLayout rootLayout;

  public RvItemFindCreateCircleColorLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      MySquareLayout rootLayout) {
    // Zero means no local observables are declared.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
