/*
 * Holds typed references to the vote-editing screen's views and tracks whether a rebind is
 * pending. The public constructor has mapBindings collect the identified views into an array of
 * slots. The private constructor casts those slots and hands them to ActivityEditVoteBinding.
 * invalidateAll, hasPendingBindings and executeBindings read and write mDirtyFlags only under this
 * object's lock. No variables or observed fields exist, so a rebind only clears that flag.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evdania.szgl.R;

public class ActivityEditVoteBindingImpl extends ActivityEditVoteBinding {

    /**
     * Maps each view ID to its slot in the array mapBindings fills. Slot 0 holds the root layout,
     * so these ten IDs use slots 1 to 10.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending before its first rebind; 0 means
     * nothing is pending.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_publish, 3);
        sViewsWithIds.put(R.id.ll_circle_msg, 4);
        sViewsWithIds.put(R.id.tv_circle_name, 5);
        sViewsWithIds.put(R.id.et_input_title, 6);
        sViewsWithIds.put(R.id.recyclerview_vote, 7);
        sViewsWithIds.put(R.id.ll_add_vote_item, 8);
        sViewsWithIds.put(R.id.sll_selected_time, 9);
        sViewsWithIds.put(R.id.tv_selected_time, 10);
    }

    public ActivityEditVoteBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 11 is the array size, one above the highest slot, 10 (tv_selected_time); no included
        // layouts are mapped, hence null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityEditVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 (et_input_title)
        // goes first as the EditText. A wrong index would fail its cast or hand the wrong view to
        // a field.
        super(bindingComponent, root,
            (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used; any nonzero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, asking the library to schedule executeBindings.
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
    public final boolean setVariable(int variableId, Object variable) {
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
