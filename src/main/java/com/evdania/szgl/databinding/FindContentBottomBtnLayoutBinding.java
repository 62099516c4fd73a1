/*
 * Base binding that keeps three plain Views, emptyOne, emptyTwo and emptyThree, as final fields
 * set once in the constructor; the 0 passed to ViewDataBinding means no observable fields are
 * tracked.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FindContentBottomBtnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View emptyOne;

  @NonNull
  public final View emptyThree;

  @NonNull
  public final View emptyTwo;

  public FindContentBottomBtnLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      View emptyOne, View emptyThree, View emptyTwo) {
    super((Object) _bindingComponent, _root, 0);
    this.emptyOne = emptyOne;
    this.emptyThree = emptyThree;
    this.emptyTwo = emptyTwo;
  }
}
