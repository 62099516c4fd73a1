/*
 * Binding base that keeps the layout's root RelativeLayout in a final field, so callers reach it
 * directly instead of searching the view tree.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PopFindCirclePublishLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public PopFindCirclePublishLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout) {
    // The cast picks ViewDataBinding's Object-typed constructor, and zero means no local
    // observable fields are watched.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
