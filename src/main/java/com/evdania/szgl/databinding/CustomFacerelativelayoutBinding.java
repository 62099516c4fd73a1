/*
 * Base binding that declares no view fields and passes the binding component, root view and
 * observable-field count straight to ViewDataBinding.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CustomFacerelativelayoutBinding extends ViewDataBinding {
  public CustomFacerelativelayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
