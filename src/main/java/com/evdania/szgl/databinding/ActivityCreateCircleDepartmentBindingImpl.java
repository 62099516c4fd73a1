/*
 * Gives ActivityCreateCircleDepartmentBinding its eight id-tagged views, taken from an inflated
 * tree whose root is a LinearLayout. mapBindings fills an array keyed by the indices in
 * viewIdIndices, and the private constructor casts those slots into the base class. It then tags
 * the root with this binding and forces an initial rebind. mDirtyFlags, guarded by
 * synchronized(this), is the only state the rebind cycle uses. A pass does no view updates and
 * only resets it to zero.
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

public class ActivityCreateCircleDepartmentBindingImpl extends ActivityCreateCircleDepartmentBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdIndices;
    static {

        // Slot 0 belongs to the root, so the mapped ids take 1 through 8.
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


    public ActivityCreateCircleDepartmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array size 9 covers indices 0 to 8. A new id needs a larger count, or its index
        // would fall out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndices));
    }
    private ActivityCreateCircleDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor's parameters: recyclerview_book_list at 6
        // precedes recyclerview_top_title at 4, and tv_title at 2 comes last. A view whose layout
        // type differs fails its cast here.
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
        // The root's tag now holds this binding, which DataBindingUtil.getBinding reads back.
        setRootTag(root);
        // Overwrites the -1 set by the field initializer with 1 and requests a rebind.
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
                // Pending until executeBindings resets the word to zero.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every call returns true and discards variable, since no variable is kept.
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
            // Clearing the flag is the whole rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
