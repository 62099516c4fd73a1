/*
 * Binding base keeping the root LinearLayout of its layout as a final field assigned once at
 * construction.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SkeletonArticleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public SkeletonArticleDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout) {
    // The zero count means no observable fields are watched.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
