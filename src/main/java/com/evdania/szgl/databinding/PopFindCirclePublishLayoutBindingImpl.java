/*
 * Concrete binding with no variables and no observed fields. Its only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. A rebind
 * therefore resets the flag and writes nothing to any view, and every touch of the flag happens
 * under this object's lock.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdania.szgl.R;

public class PopFindCirclePublishLayoutBindingImpl extends PopFindCirclePublishLayoutBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine view ids get indexes 1 to 9, one each. The table is static, so all instances share
        // one copy.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sll_top_add_layout, 1);
        sViewsWithIds.put(R.id.ll_click_publish_circle, 2);
        sViewsWithIds.put(R.id.ll_click_publish_article, 3);
        sViewsWithIds.put(R.id.ll_click_publish_vote, 4);
        sViewsWithIds.put(R.id.ll_click_publish_creat_circle, 5);
        sViewsWithIds.put(R.id.sll_top_add_child_layout, 6);
        sViewsWithIds.put(R.id.recyclerview_add_circle, 7);
        sViewsWithIds.put(R.id.sll_child_vote_circle_list, 8);
        sViewsWithIds.put(R.id.recyclerview_vote, 9);
    }

    public PopFindCirclePublishLayoutBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single dirty bit; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, once the flag is already set.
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
        // Accepts every id and discards the value, because the class has no field to keep it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
