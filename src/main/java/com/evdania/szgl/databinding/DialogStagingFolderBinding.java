/*
 * Base binding that holds a ShapeEditText and a RecyclerView as final fields, assigned once in the
 * constructor; the 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeEditText;

public abstract class DialogStagingFolderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeEditText etFolderName;

  @NonNull
  public final RecyclerView recyclerFolderApp;

  public DialogStagingFolderBinding(DataBindingComponent _bindingComponent, View _root,
      ShapeEditText etFolderName, RecyclerView recyclerFolderApp) {
    super((Object) _bindingComponent, _root, 0);
    this.etFolderName = etFolderName;
    this.recyclerFolderApp = recyclerFolderApp;
  }
}
