/*
 * Resolves the message screen's views by ID, such as its avatar, search bar, session list and
 * empty-state layout. Six of these are passed to ActivityMessageBinding. mapBindings fills eight
 * slots, the private constructor casts them, and the root is tagged and marked dirty. The flag
 * methods share mDirtyFlags under this object's lock, and a rebind only resets it.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evdania.szgl.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    /**
     * Seven view IDs map to slots 1 to 7, with slot 0 kept for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * -1L sets every bit, so a rebind counts as pending from the start.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_top_title, 2);
        sViewsWithIds.put(R.id.btn_add, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.lv_sessionlist, 6);
        sViewsWithIds.put(R.id.ll_empty, 7);
    }

    public ActivityMessageBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root plus seven IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order puts the CircularImage from slot 1 first. Slot 3 (btn_add) is
        // filled but not passed on.
        super(bindingComponent, root,
            (com.evdania.szgl.im.widgets.CircularImage) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.evdania.szgl.im.widgets.FixedListView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after leaving the lock, so scheduling does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings has not yet run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id; the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no values are bound.
            mDirtyFlags = 0;
        }
    }
}
