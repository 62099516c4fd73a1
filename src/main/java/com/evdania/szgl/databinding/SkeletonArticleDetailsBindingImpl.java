/*
 * Binding for a layout with seven mapped views and no variables. A rebind, requested by
 * invalidateAll, runs executeBindings, which only zeroes the dirty flag, so view contents come
 * entirely from the layout or from other code.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdania.szgl.R;

public class SkeletonArticleDetailsBindingImpl extends SkeletonArticleDetailsBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven ids take indexes 1 to 7 in order, each id once.
        sViewsWithIds.put(R.id.ll_details_container, 1);
        sViewsWithIds.put(R.id.ll_details_layout, 2);
        sViewsWithIds.put(R.id.ll_publishier_msg, 3);
        sViewsWithIds.put(R.id.tv_details_content, 4);
        sViewsWithIds.put(R.id.tv_find_user_name, 5);
        sViewsWithIds.put(R.id.stv_find_attention, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }

    public SkeletonArticleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag write sits under the lock that hasPendingBindings and executeBindings
                // also take.
                mDirtyFlags = 0x1L;
        }
        // Requested once the lock has been released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending whenever the flag is nonzero.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since nothing is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to zero ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
