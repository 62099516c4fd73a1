/*
 * Turns the department-person screen's seven id-tagged views, under a LinearLayout root, into
 * fields of ActivityDepartmentPersonBinding. The public constructor runs mapBindings into an
 * eight-slot array. The private constructor casts the slots into the base class, including a
 * SwipeRefreshLayout and a MultipleStatusView. The root is then tagged and a first rebind is
 * queued. A single dirty-flag word, guarded by synchronized(this), is the only rebind state. Since
 * nothing is bound, a pass just clears it.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.shapelibrary.common.MultipleStatusView;
import com.evdania.szgl.R;

public class ActivityDepartmentPersonBindingImpl extends ActivityDepartmentPersonBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdIndices;
    static {

        // The root fills index 0, so ids run from 1 to 7.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.iv_back, 1);
        viewIdIndices.put(R.id.tv_title, 2);
        viewIdIndices.put(R.id.refreshLayout, 3);
        viewIdIndices.put(R.id.ll_search, 4);
        viewIdIndices.put(R.id.recyclerview_top_title, 5);
        viewIdIndices.put(R.id.status_view, 6);
        viewIdIndices.put(R.id.recyclerview_person, 7);
    }


    public ActivityDepartmentPersonBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eight slots: one for the root and seven for the ids. Higher indices need a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndices));
    }
    private ActivityDepartmentPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, e.g. recyclerview_person at 7
        // before recyclerview_top_title at 5. A wrong view type throws ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[3]
            , (MultipleStatusView) bindings[6]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes the binding reachable from the root through DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the dirty word from -1, left by the field initializer, to 1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduling, not running, the next executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero means a rebind has not yet happened.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId without keeping the value.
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
            // Clears the flag; no view values change.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
