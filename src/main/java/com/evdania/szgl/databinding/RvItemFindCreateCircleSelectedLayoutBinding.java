/*
 * Binding base with no view fields; it forwards the binding component, root view and local field
 * count straight to ViewDataBinding.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RvItemFindCreateCircleSelectedLayoutBinding extends ViewDataBinding {
  public RvItemFindCreateCircleSelectedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
