/*
 * Holds nine id-tagged views of the department screen as typed fields of
 * ActivityDepartmentBinding. These include a SwipeRefreshLayout, a NestedScrollView and a
 * MultipleStatusView. mapBindings builds a ten-slot view array from the LinearLayout root, and the
 * private constructor casts the slots into the base class. It then tags the root and invalidates
 * the binding. The rebind cycle shares one dirty-flag word under synchronized(this). No
 * expressions are bound, so executing bindings only resets it.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.shapelibrary.common.MultipleStatusView;
import com.evdania.szgl.R;

public class ActivityDepartmentBindingImpl extends ActivityDepartmentBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdIndices;
    static {

        // Numbering starts at 1 because slot 0 is the root.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.iv_back, 1);
        viewIdIndices.put(R.id.tv_title, 2);
        viewIdIndices.put(R.id.refreshLayout, 3);
        viewIdIndices.put(R.id.ll_search, 4);
        viewIdIndices.put(R.id.recyclerview_top_title, 5);
        viewIdIndices.put(R.id.scrollView, 6);
        viewIdIndices.put(R.id.tv_signCustomerName, 7);
        viewIdIndices.put(R.id.status_view, 8);
        viewIdIndices.put(R.id.recyclerview_book_list, 9);
    }


    public ActivityDepartmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The length 10 is the root plus nine ids at 1 to 9. It must grow if an id gets index 10
        // or more.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndices));
    }
    private ActivityDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not index order: ll_search at 4
        // precedes recyclerview_book_list at 9, and tv_title at 2 is last. A type mismatch fails
        // the cast here.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[3]
            , (NestedScrollView) bindings[6]
            , (MultipleStatusView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding on the root will return this instance.
        setRootTag(root);
        // Moves mDirtyFlags from its initial -1 to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is deferred by requestRebind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending while any bit is set.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Ignores variable and answers true for every id.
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
            // The only effect of a pass is marking the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
