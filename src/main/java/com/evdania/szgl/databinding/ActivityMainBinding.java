/*
 * Abstract base holding the main screen's XFragmentTabHost as its only view reference, set once by
 * the constructor.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.szgl.view.custom.tabhost.XFragmentTabHost;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final XFragmentTabHost tabHost;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root
        , XFragmentTabHost tabHost) {
        // 0 means no observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.tabHost = tabHost;
    }
}
