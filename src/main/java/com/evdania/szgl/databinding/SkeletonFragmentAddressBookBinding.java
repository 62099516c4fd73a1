/*
 * Binding base with no view fields; the constructor forwards all three arguments unchanged to
 * ViewDataBinding.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SkeletonFragmentAddressBookBinding extends ViewDataBinding {
  public SkeletonFragmentAddressBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
