/*
 * Builds a binding from an inflated LinearLayout root. mapBindings places four ids in slots 1 to
 * 4, but the superclass takes no views, so the private constructor only clears the root's tag,
 * attaches the binding to the root and marks it dirty. executeBindings has nothing to evaluate and
 * only clears the flags.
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

public class FindEditMyContentLayoutBindingImpl extends FindEditMyContentLayoutBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_find_circle_publish_content, 1);
        sViewsWithIds.put(R.id.sll_top_add_layout, 2);
        sViewsWithIds.put(R.id.ll_click_copy, 3);
        sViewsWithIds.put(R.id.ll_click_delete, 4);
    }

    public FindEditMyContentLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 5 is the root in slot 0 plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FindEditMyContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the observable-field count, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags, all ones from its initializer, becomes 1; that is still non-zero, so
        // hasPendingBindings is true until executeBindings.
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

    /**
     * Stores nothing and returns true for any variableId.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
