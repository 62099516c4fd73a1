/*
 * Gives the field-less base binding a concrete form whose only state is dirtyFlags. invalidateAll
 * sets it to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings checks it,
 * all under the instance lock.
 */
package com.evdania.szgl.databinding;

import android.view.View;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Unlike the other implementations, takes the raw Object component and the local field count
     * from the caller instead of fixing them.
     */
    public FragmentMessageBindingImpl(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
