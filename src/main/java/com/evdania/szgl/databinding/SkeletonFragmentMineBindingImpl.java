/*
 * Binding for a layout with six mapped views and two view fields handed to the base. It binds no
 * data: invalidateAll sets a dirty bit and requests a rebind, and executeBindings just clears that
 * bit under the same lock.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdania.szgl.R;

public class SkeletonFragmentMineBindingImpl extends SkeletonFragmentMineBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six ids take indexes 1 to 6, one per id.
        sViewsWithIds.put(R.id.cl_mine_layout, 1);
        sViewsWithIds.put(R.id.rl_base_msg, 2);
        sViewsWithIds.put(R.id.cv_user_header, 3);
        sViewsWithIds.put(R.id.iv_user_header, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_signCustomerName, 6);
    }

    public SkeletonFragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, View firstView, View secondView) {
        // Both views are forwarded to the base in the order given; because both are typed View,
        // swapping them still compiles.
        super(bindingComponent, root, firstView, secondView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any prior flag with the one dirty bit.
                mDirtyFlags = 0x1L;
        }
        // Issued after the lock is released.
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
        // Accepts every variable id and drops the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After zeroing, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
