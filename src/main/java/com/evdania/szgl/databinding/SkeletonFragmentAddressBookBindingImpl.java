/*
 * Binding for a layout with two mapped views and no data. It keeps only a lock-guarded dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.evdania.szgl.R;

public class SkeletonFragmentAddressBookBindingImpl extends SkeletonFragmentAddressBookBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Two ids take indexes 1 and 2.
        sViewsWithIds.put(R.id.tv_top_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public SkeletonFragmentAddressBookBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The local field count comes from the caller.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding dirty with bit 0x1.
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
        // Reports true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
