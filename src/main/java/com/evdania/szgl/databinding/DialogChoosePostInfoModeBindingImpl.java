/*
 * Builds the dialog binding from an inflated root. mapBindings places the four ids in slots 1 to
 * 4, and the private constructor casts those slots into the superclass fields. It then clears the
 * root's tag, attaches this binding to the root and marks it dirty. No variables are bound, so
 * executeBindings only resets the dirty flags.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.szgl.R;

public class DialogChoosePostInfoModeBindingImpl extends DialogChoosePostInfoModeBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sll_container_1, 1);
        sViewsWithIds.put(R.id.sll_container_2, 2);
        sViewsWithIds.put(R.id.stv_sure, 3);
        sViewsWithIds.put(R.id.stv_cancel, 4);
    }

    public DialogChoosePostInfoModeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 5 is the root in slot 0 plus the four id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogChoosePostInfoModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass fields, not the slot numbers: stvCancel takes slot
        // 4 and stvSure takes slot 3, because stv_sure was mapped to 3 and stv_cancel to 4.
        // Changing the id table means updating these indices.
        super(bindingComponent, root
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[1]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[2]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[4]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
