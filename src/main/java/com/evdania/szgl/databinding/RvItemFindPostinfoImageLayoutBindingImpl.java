/*
 * Binding for a layout with a single mapped view. Its dirty flag, guarded by the object's lock, is
 * the only state: set by invalidateAll, read by hasPendingBindings, cleared by executeBindings.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.evdania.szgl.R;

public class RvItemFindPostinfoImageLayoutBindingImpl extends RvItemFindPostinfoImageLayoutBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One id, at index 1.
        sViewsWithIds.put(R.id.iv_post_info_image, 1);
    }

    public RvItemFindPostinfoImageLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The caller's field count is passed through as given.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single dirty bit.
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
        // True for any id; the value is not kept.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched fields, so this returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
