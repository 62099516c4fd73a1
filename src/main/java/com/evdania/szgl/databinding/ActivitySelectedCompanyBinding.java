/*
 * Abstract binding with no view fields of its own; its constructor passes the component, root and
 * field count straight to ViewDataBinding.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySelectedCompanyBinding extends ViewDataBinding {
  public ActivitySelectedCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
