/*
 * Abstract binding that keeps final, non-null references to an ImageView, a LinearLayout, a
 * ShapeTextView and a TextView. Its subclass fills them through the constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityPcConfirmLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ShapeTextView stvSureLoginPc;

  @NonNull
  public final TextView tvCancelLoginPc;

  public ActivityPcConfirmLoginBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, LinearLayout llContainer, ShapeTextView stvSureLoginPc,
      TextView tvCancelLoginPc) {
    // The 0 is the count of observable local fields, so ViewDataBinding watches none. This matches
    // the subclass's onFieldChange, which always returns false.
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.llContainer = llContainer;
    this.stvSureLoginPc = stvSureLoginPc;
    this.tvCancelLoginPc = tvCancelLoginPc;
  }

}
