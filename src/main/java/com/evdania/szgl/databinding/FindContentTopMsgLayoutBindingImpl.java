/*
 * Wraps a ready-made LinearLayout, which is passed straight to the superclass without a layout
 * scan, and tracks a pending rebind in one dirty-flag word. No variables or observable fields are
 * bound.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdania.szgl.R;

public class FindContentTopMsgLayoutBindingImpl extends FindContentTopMsgLayoutBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids fill slots 1 to 4, and slot 0 is for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_find_user_image, 1);
        sViewsWithIds.put(R.id.tv_find_user_name, 2);
        sViewsWithIds.put(R.id.tv_find_user_dep, 3);
        sViewsWithIds.put(R.id.stv_find_attention, 4);
    }

    /**
     * Neither tags the root nor calls invalidateAll, so mDirtyFlags starts at 0 and
     * hasPendingBindings returns false until invalidateAll sets it to 1.
     */
    public FindContentTopMsgLayoutBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is evaluated, so a rebind only clears the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
