/*
 * Resolves the main screen's views by ID and gives the tab host to ActivityMainBinding.
 * Pending-rebind state lives in mDirtyFlags, guarded by this object's lock. Construction maps
 * three slots, tags the root and marks the binding dirty. Executing bindings only clears that
 * state.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evdania.szgl.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * main_tab_content takes slot 1, but only slot 2 reaches the superclass as tabHost.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_tab_content, 1);
        sViewsWithIds.put(R.id.main_tabHost, 2);
    }

    public ActivityMainBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots hold the root at 0 plus the two mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (com.evdania.szgl.view.custom.tabhost.XFragmentTabHost) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first rebind so the dirty flag set here is later cleared.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to data, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
