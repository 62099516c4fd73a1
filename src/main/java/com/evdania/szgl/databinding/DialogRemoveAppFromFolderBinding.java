/*
 * Base binding that keeps a RecyclerView and two TextViews of a dialog as final fields, set once
 * in the constructor; the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogRemoveAppFromFolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerCategory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  public DialogRemoveAppFromFolderBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerCategory, TextView tvCancel, TextView tvSure) {
    super((Object) _bindingComponent, _root, 0);
    this.recyclerCategory = recyclerCategory;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }
}
