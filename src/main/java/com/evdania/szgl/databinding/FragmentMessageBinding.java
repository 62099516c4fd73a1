/*
 * Abstract base with no view fields, whose constructor passes the binding component, root view and
 * observed field count straight to ViewDataBinding.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMessageBinding extends ViewDataBinding {

    public FragmentMessageBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
