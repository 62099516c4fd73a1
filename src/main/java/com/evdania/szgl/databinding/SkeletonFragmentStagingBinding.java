/*
 * Binding base with no fields of its own; it hands its three constructor arguments straight to
 * ViewDataBinding.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SkeletonFragmentStagingBinding extends ViewDataBinding {
  public SkeletonFragmentStagingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
