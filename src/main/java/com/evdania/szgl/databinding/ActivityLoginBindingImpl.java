/*
 * Finds the login screen's views by ID, passes four of them to ActivityLoginBinding and tracks
 * whether a rebind is pending. mapBindings fills a six-slot array, and the private constructor
 * casts the slots. The root is then tagged with this binding and marked dirty. invalidateAll,
 * hasPendingBindings and executeBindings coordinate through mDirtyFlags under this object's lock.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evdania.szgl.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    /**
     * Slot 1 (iv_logo) is mapped here but not handed to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.stv_common_point, 2);
        sViewsWithIds.put(R.id.stv_custom_point, 3);
        sViewsWithIds.put(R.id.et_custom_point, 4);
        sViewsWithIds.put(R.id.stv_next_btn, 5);
    }

    public ActivityLoginBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots are the root at 0 plus the five mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order puts the EditText from slot 4 first, ahead of the buttons in slots 2
        // and 3.
        super(bindingComponent, root,
            (android.widget.EditText) bindings[4]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[3]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Makes the binding pending and schedules its first executeBindings.
        invalidateAll();
    }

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
    public final boolean setVariable(int variableId, Object variable) {
        // True is returned for any id; no value is kept.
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
            // Clearing the flag is the whole rebind, because nothing is bound to data.
            mDirtyFlags = 0;
        }
    }
}
