/*
 * Resolves 22 views of a layout whose root is a ConstraintLayout and passes nineteen of them, four
 * ImageViews, five LinearLayouts and eleven TextViews, to the parent constructor. The views are
 * found once, in the constructor, through mapBindings and sViewsWithIds. After that, the binding
 * only tracks a dirty bit, because no variables or observable fields are bound. invalidateAll sets
 * the bit and asks for a rebind, and executeBindings clears it without touching any view.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdania.szgl.R;

public class ActivityPersonDetailsBindingImpl extends ActivityPersonDetailsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 22 in the order the ids are listed, with slot 0 kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rl_base_msg, 2);
        sViewsWithIds.put(R.id.rl_header, 3);
        sViewsWithIds.put(R.id.iv_image_header, 4);
        sViewsWithIds.put(R.id.tv_image_header, 5);
        sViewsWithIds.put(R.id.iv_choose_header_image, 6);
        sViewsWithIds.put(R.id.tv_top_user_name, 7);
        sViewsWithIds.put(R.id.signCustomerName, 8);
        sViewsWithIds.put(R.id.ll_details_layout, 9);
        sViewsWithIds.put(R.id.tv_signCustomerName, 10);
        sViewsWithIds.put(R.id.tv_user_name, 11);
        sViewsWithIds.put(R.id.tv_user_name_zhiwei, 12);
        sViewsWithIds.put(R.id.ll_user_hidden_phone, 13);
        sViewsWithIds.put(R.id.tv_user_phone, 14);
        sViewsWithIds.put(R.id.tv_get_user_phone, 15);
        sViewsWithIds.put(R.id.ll_user_show_phone, 16);
        sViewsWithIds.put(R.id.tv_user_show_phone, 17);
        sViewsWithIds.put(R.id.iv_copy_phone, 18);
        sViewsWithIds.put(R.id.tv_department, 19);
        sViewsWithIds.put(R.id.ll_parent_manager_layout, 20);
        sViewsWithIds.put(R.id.tv_parent_name, 21);
        sViewsWithIds.put(R.id.ll_send_msg, 22);
    }

    public ActivityPersonDetailsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 23 is the array size: 22 mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private ActivityPersonDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // tv_user_phone is slot 14, so bindings[14] goes in as the second-to-last TextView. When
        // an id's slot changes, each index and cast below has to change with it.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind.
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
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a change callback never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
