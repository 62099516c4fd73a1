/*
 * Wraps the department-rank screen's six id-tagged views, under a LinearLayout root, as fields of
 * ActivityDepartmentRankBinding. mapBindings gathers them into a seven-slot array, and the private
 * constructor casts the slots into the base class. It then tags the root and queues the first
 * rebind. One dirty-flag word, touched under synchronized(this), records whether a rebind is
 * pending. Because no variables are bound, a rebind does nothing but reset it.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.R;

public class ActivityDepartmentRankBindingImpl extends ActivityDepartmentRankBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdIndices;
    static {

        // Starting at 1 leaves slot 0 for the root.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.iv_back, 1);
        viewIdIndices.put(R.id.tv_title, 2);
        viewIdIndices.put(R.id.ll_search, 3);
        viewIdIndices.put(R.id.recyclerview_top_title, 4);
        viewIdIndices.put(R.id.tv_signCustomerName, 5);
        viewIdIndices.put(R.id.recyclerview_book_list, 6);
    }


    public ActivityDepartmentRankBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven covers the root and six ids at 1 to 6. A seventh id needs this raised to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndices));
    }
    private ActivityDepartmentRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base-constructor order: recyclerview_book_list at 6 precedes
        // recyclerview_top_title at 4, and tv_title at 2 is last. Each cast must match the
        // inflated view.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        // The -1 from the initializer becomes 1 and a rebind is requested.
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
                // Stays true until executeBindings zeroes the word.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored and true is returned regardless of variableId.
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
            // Only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
