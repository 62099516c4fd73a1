/*
 * Binding with one mapped view and no variables. invalidateAll marks it dirty and requests a
 * rebind, and executeBindings only clears that mark, so views keep whatever values other code set
 * on them.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdania.szgl.R;

public class RvItemAddedCircleLayoutBindingImpl extends RvItemAddedCircleLayoutBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps a single view id to index 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_publish_my_circle, 1);
    }

    public RvItemAddedCircleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writing under the lock lets a concurrent hasPendingBindings see either the old
                // or the new long value, never a torn one.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is being watched.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
