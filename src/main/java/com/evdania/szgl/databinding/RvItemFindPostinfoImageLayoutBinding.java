/*
 * Binding base with no fields of its own; it passes the component, root and local field count to
 * ViewDataBinding unchanged.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RvItemFindPostinfoImageLayoutBinding extends ViewDataBinding {
  public RvItemFindPostinfoImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
