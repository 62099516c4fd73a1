/*
 * Base binding that keeps one LinearLayout, rootLayout, as a final field set in the constructor;
 * the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FindContentTopMsgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public FindContentTopMsgLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
