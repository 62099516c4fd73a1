/*
 * Wraps an already-built ShapeEditText and RecyclerView, which are passed straight to the
 * superclass without a layout scan, and tracks a pending rebind in one dirty-flag word. No
 * variables or observable fields are bound.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeEditText;
import com.evdania.szgl.R;

public class DialogStagingFolderBindingImpl extends DialogStagingFolderBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two ids fill slots 1 and 2, and slot 0 is for the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_folder_name, 1);
        sViewsWithIds.put(R.id.recycler_folder_app, 2);
    }

    /**
     * Does not call invalidateAll, so mDirtyFlags stays 0 and hasPendingBindings returns false
     * until invalidateAll sets it to 1.
     */
    public DialogStagingFolderBindingImpl(DataBindingComponent bindingComponent, View root, ShapeEditText etFolderName,
            RecyclerView recyclerFolderApp) {
        super(bindingComponent, root, etFolderName, recyclerFolderApp);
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
     * There are no expressions to evaluate, so clearing the flags is all a rebind does.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
