/*
 * Base binding that exposes two ShapeLinearLayout containers and two ShapeTextView buttons of a
 * dialog layout as final fields, set once in the constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogChoosePostInfoModeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout sllContainer1;

  @NonNull
  public final ShapeLinearLayout sllContainer2;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvSure;

  public DialogChoosePostInfoModeBinding(DataBindingComponent _bindingComponent, View _root,
      ShapeLinearLayout sllContainer1, ShapeLinearLayout sllContainer2,
      ShapeTextView stvCancel, ShapeTextView stvSure) {
    // The 0 means no observable local fields are tracked, which matches onFieldChange returning
    // false in the subclass.
    super((Object) _bindingComponent, _root, 0);
    this.sllContainer1 = sllContainer1;
    this.sllContainer2 = sllContainer2;
    this.stvCancel = stvCancel;
    this.stvSure = stvSure;
  }
}
