/*
 * Binding with one mapped view under a MySquareLayout root. It binds no data, so its whole
 * lifecycle is setting, reading and clearing a dirty flag under the object's lock.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.shapelibrary.common.MySquareLayout;
import com.evdania.szgl.R;

public class RvItemFindCreateCircleColorLayoutBindingImpl extends RvItemFindCreateCircleColorLayoutBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only one id is mapped, at index 1.
        sViewsWithIds.put(R.id.stv_color, 1);
    }

    public RvItemFindCreateCircleColorLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            MySquareLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks all bindings dirty with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here only clears the flag.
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
        // True is returned for any variable id, and the value is dropped.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is nothing observable, so no change is reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this runs, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
