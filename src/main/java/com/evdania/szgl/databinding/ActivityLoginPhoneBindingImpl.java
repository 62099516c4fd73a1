/*
 * Resolves the phone login screen's views by ID and passes seven of them to
 * ActivityLoginPhoneBinding. The binding's pending state is kept in mDirtyFlags. Construction runs
 * mapBindings, casts the slots, tags the root and calls invalidateAll. The three flag methods then
 * share this object's lock, and executing bindings only resets the flag.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evdania.szgl.R;

public class ActivityLoginPhoneBindingImpl extends ActivityLoginPhoneBinding {

    /**
     * Maps nine view IDs to slots 1 to 9; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * All bits start set, so the binding reports pending work before its first rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_get_code, 4);
        sViewsWithIds.put(R.id.stv_next_btn, 5);
        sViewsWithIds.put(R.id.iv_agress, 6);
        sViewsWithIds.put(R.id.tv_agree_msg, 7);
        sViewsWithIds.put(R.id.ll_qy_wx, 8);
        sViewsWithIds.put(R.id.iv_wx_logo, 9);
    }

    public ActivityLoginPhoneBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots: the root plus nine IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Position follows the superclass, not the slots: et_code from slot 3 comes first as the
        // EditText, and et_phone from slot 2 second as the ShapeEditText. Slots 1 and 9 are filled
        // but not passed on.
        super(bindingComponent, root,
            (android.widget.EditText) bindings[3]
            , (com.example.shapelibrary.widget.ShapeEditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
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
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so a reset by executeBindings on another thread is not half
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions exist, so only the flag is reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
