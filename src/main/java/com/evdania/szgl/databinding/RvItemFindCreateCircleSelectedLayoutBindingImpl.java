/*
 * Binding that takes its local field count from the caller instead of fixing it at zero, yet
 * tracks no fields itself. Its dirty flag is its only state.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.evdania.szgl.R;

public class RvItemFindCreateCircleSelectedLayoutBindingImpl extends RvItemFindCreateCircleSelectedLayoutBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids take indexes 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_selected_status, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
    }

    public RvItemFindCreateCircleSelectedLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The count is forwarded unchanged, while onFieldChange below returns false for every
        // field.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 makes any later hasPendingBindings call true until a rebind runs.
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
        // Accepts every id and keeps nothing.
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
            // Clears the pending state without writing any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
