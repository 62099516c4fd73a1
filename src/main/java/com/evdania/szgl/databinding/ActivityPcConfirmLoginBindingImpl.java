/*
 * Concrete binding whose constructor takes the four views already resolved and forwards them to
 * the parent, instead of finding them with mapBindings. No variables are bound. mDirtyFlags is the
 * only state: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;

public class ActivityPcConfirmLoginBindingImpl extends ActivityPcConfirmLoginBinding  {

    /**
     * Id-to-slot table in the same form the mapBindings-based bindings use, with slot 0 standing
     * for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.stv_sure_login_pc, 3);
        sViewsWithIds.put(R.id.tv_cancel_login_pc, 4);
    }

    public ActivityPcConfirmLoginBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            LinearLayout llContainer, ShapeTextView stvSureLoginPc, TextView tvCancelLoginPc) {
        super(bindingComponent, root, ivBack, llContainer, stvSureLoginPc, tvCancelLoginPc);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the object's lock so that hasPendingBindings and executeBindings,
                // which take the same lock, see a consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags has no initializer, so it starts at 0 and this returns false until
            // invalidateAll sets the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing; the result is true for every id.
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
    // dirty flag
    public long mDirtyFlags;
}
