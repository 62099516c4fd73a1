/*
 * Binding for a layout with four mapped views and no variables. invalidateAll sets the dirty bit
 * and asks for a rebind, and executeBindings resets the bit, so a rebind leaves the views as they
 * were.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdania.szgl.R;

public class RvItemFindDetailsCommentLayoutBindingImpl extends RvItemFindDetailsCommentLayoutBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids map to indexes 1 to 4, each used once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_find_user_image, 1);
        sViewsWithIds.put(R.id.tv_find_user_name, 2);
        sViewsWithIds.put(R.id.tv_comment_content, 3);
        sViewsWithIds.put(R.id.tv_comment_time, 4);
    }

    public RvItemFindDetailsCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any prior flag value with the one dirty bit.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, after the flag is already visible.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is watched, so this returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the entire binding step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
