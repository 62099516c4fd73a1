/*
 * Abstract binding that keeps final, non-null references to a LinearLayout, an ImageView, a
 * TextView and a ShowImagesViewPager. A subclass supplies them through the constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.szgl.view.activity.media.ShowImagesViewPager;

public abstract class ActivityPhotoView1Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout guideGroup;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView photoIndex;

  @NonNull
  public final ShowImagesViewPager photoViewPager;

  public ActivityPhotoView1Binding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout guideGroup, ImageView imageClose, TextView photoIndex,
      ShowImagesViewPager photoViewPager) {
    // The 0 is the count of observable local fields, so no field listeners are registered for this
    // binding.
    super((Object) _bindingComponent, _root, 0);
    this.guideGroup = guideGroup;
    this.imageClose = imageClose;
    this.photoIndex = photoIndex;
    this.photoViewPager = photoViewPager;
  }

}
