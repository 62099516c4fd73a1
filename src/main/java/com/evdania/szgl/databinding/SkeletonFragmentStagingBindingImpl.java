/*
 * Binding for a layout with one mapped view and no data. Its only state is a dirty flag, set by
 * invalidateAll, checked by hasPendingBindings and cleared by executeBindings, each under the
 * object's lock.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.evdania.szgl.R;

public class SkeletonFragmentStagingBindingImpl extends SkeletonFragmentStagingBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // A single id, at index 1.
        sViewsWithIds.put(R.id.ll_search, 1);
    }

    public SkeletonFragmentStagingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The caller's local field count is forwarded as is.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // True for any id, with nothing stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no field is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
