/*
 * Abstract base for the chat-settings binding that exposes the back icon, top bar and clear-chat
 * button as public final fields. The constructor takes topBar before clearChattingButton.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityChattingSettingsBinding extends ViewDataBinding {

    public final ImageView backImage;
    public final ShapeTextView clearChattingButton;
    public final LinearLayout topBar;

    public ActivityChattingSettingsBinding(DataBindingComponent bindingComponent, View root, ImageView backImage, LinearLayout topBar, ShapeTextView clearChattingButton) {
        // The third argument is the number of observed local fields; here it is zero.
        super((Object) bindingComponent, root, 0);
        this.backImage = backImage;
        this.topBar = topBar;
        this.clearChattingButton = clearChattingButton;
    }
}
