/*
 * Builds a bottom button row binding from an inflated LinearLayout root. mapBindings fills slots 1
 * to 12 from the id table, yet only three of those views reach the superclass. The private
 * constructor then clears the root's tag, attaches the binding and marks it dirty. executeBindings
 * has nothing to evaluate and only clears the flags.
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

public class FindContentBottomBtnLayoutBindingImpl extends FindContentBottomBtnLayoutBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids fill slots 1 to 12, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_show_comment, 1);
        sViewsWithIds.put(R.id.tv_comment_number, 2);
        sViewsWithIds.put(R.id.ll_show_share, 3);
        sViewsWithIds.put(R.id.empty_one, 4);
        sViewsWithIds.put(R.id.ll_show_like, 5);
        sViewsWithIds.put(R.id.iv_like_icon, 6);
        sViewsWithIds.put(R.id.tv_like_number, 7);
        sViewsWithIds.put(R.id.empty_two, 8);
        sViewsWithIds.put(R.id.ll_find_bottom_dian_zan, 9);
        sViewsWithIds.put(R.id.tv_view_number, 10);
        sViewsWithIds.put(R.id.empty_three, 11);
        sViewsWithIds.put(R.id.ll_show_edit, 12);
    }

    public FindContentBottomBtnLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 13 is the root in slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FindContentBottomBtnLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is emptyOne, emptyThree, emptyTwo, so the slots go 4 (empty_one),
        // 11 (empty_three), 8 (empty_two); the other nine mapped views are not passed on.
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings is true until executeBindings.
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

    /**
     * Returns false because the observable-field count given to the superclass is 0.
     */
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
