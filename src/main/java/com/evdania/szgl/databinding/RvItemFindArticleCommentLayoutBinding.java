/*
 * Binding base that holds the root LinearLayout of its layout in a final field assigned at
 * construction.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemFindArticleCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public RvItemFindArticleCommentLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout) {
    // Passes zero as the local field count, so the base watches no observables.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
