/*
 * Exposes seven id-tagged views of the department-person screen, under a LinearLayout root, as
 * typed fields of ActivityCreateCircleDepartmentPersonBinding. Construction runs in this order:
 * mapBindings collects views into an eight-slot array, the private constructor casts them into the
 * base class, the root is tagged with the binding, and invalidateAll queues the first pass. Rebind
 * state is a single dirty-flag word read and written under synchronized(this). Binding variables
 * are ignored, so each pass only clears that word.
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

public class ActivityCreateCircleDepartmentPersonBindingImpl extends ActivityCreateCircleDepartmentPersonBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdIndices;
    static {

        // Index 0 is left for the root, giving the ids 1 to 7.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.iv_back, 1);
        viewIdIndices.put(R.id.tv_title, 2);
        viewIdIndices.put(R.id.ll_search, 3);
        viewIdIndices.put(R.id.recyclerview_top_title, 4);
        viewIdIndices.put(R.id.recyclerview_person, 5);
        viewIdIndices.put(R.id.tv_selected_number, 6);
        viewIdIndices.put(R.id.stv_submit, 7);
    }


    public ActivityCreateCircleDepartmentPersonBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots hold the root plus seven ids. The count must grow with any id added at a
        // higher index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndices));
    }
    private ActivityCreateCircleDepartmentPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the base constructor: recyclerview_person at 5 goes before
        // recyclerview_top_title at 4. A mismatched view type throws ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[4]
            , (ShapeTextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
        setRootTag(root);
        // mDirtyFlags holds -1 from its initializer here. This call sets it to 1 and asks for a
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled, not executed immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending for any nonzero value.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Whatever variableId or value is passed, true is returned and nothing is kept.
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
            // No bound expressions exist, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
