/*
 * Exposes an IndicatorView and a ViewPager as public final fields, set once by the constructor for
 * subclasses to bind.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evdania.szgl.im.widgets.IndicatorView;

public abstract class FragmentChatEmotionBinding extends ViewDataBinding {

    public final IndicatorView indicator;
    public final ViewPager viewPager;

    public FragmentChatEmotionBinding(DataBindingComponent dataBindingComponent, View view, IndicatorView indicatorView, ViewPager viewPager2) {
        // 0 observed local fields, so nothing observable is tracked.
        super((Object) dataBindingComponent, view, 0);
        this.indicator = indicatorView;
        this.viewPager = viewPager2;
    }
}
