/*
 * Maps the department-rank screen's eight id-tagged views, under a LinearLayout root, onto the
 * fields of ActivityCreateCircleDepartmentRankBinding. The public constructor builds the view
 * array with mapBindings, and the private one casts each used slot into the base constructor. It
 * then tags the root and calls invalidateAll. A dirty-flag word, accessed under synchronized(this)
 * by the invalidate, pending-check and execute methods, is all the state the rebind cycle keeps.
 * Because no variables are bound, executeBindings only zeroes it.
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

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;

public class ActivityCreateCircleDepartmentRankBindingImpl extends ActivityCreateCircleDepartmentRankBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdIndices;
    static {

        // The first mapped index is 1, since mapBindings puts the root at 0.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.iv_back, 1);
        viewIdIndices.put(R.id.tv_title, 2);
        viewIdIndices.put(R.id.ll_search, 3);
        viewIdIndices.put(R.id.recyclerview_top_title, 4);
        viewIdIndices.put(R.id.tv_signCustomerName, 5);
        viewIdIndices.put(R.id.recyclerview_book_list, 6);
        viewIdIndices.put(R.id.tv_selected_number, 7);
        viewIdIndices.put(R.id.stv_submit, 8);
    }


    public ActivityCreateCircleDepartmentRankBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 9 equals the root slot plus eight ids at 1 to 8. A larger index needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndices));
    }
    private ActivityCreateCircleDepartmentRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, e.g. bindings[6] before
        // bindings[4] and bindings[2] last. Each cast must agree with the layout's view type.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[4]
            , (ShapeTextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Turns the initializer's -1 into 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers the actual executeBindings call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while the word is nonzero, including the pre-constructor -1.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The argument is dropped and true returned for every variableId.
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
            // Zeroing the flag is all a rebind does here, since no view values are computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
