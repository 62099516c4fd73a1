/*
 * Implements that binding with nothing to bind. A single dirty flag records whether invalidateAll
 * has asked for a rebind, and executeBindings only clears it.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.evdania.szgl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SkeletonPostInfoDetailsBindingImpl extends SkeletonPostInfoDetailsBinding {

    /**
     * Maps four layout view ids to the indices 1 through 4. It is filled once, in the static block
     * below.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * 0 means nothing is pending. invalidateAll sets it to 1 and executeBindings resets it to 0,
     * so hasPendingBindings reports true only between those two calls.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.ll_details_container, 1);
        viewIds.put(R.id.ll_details_layout, 2);
        viewIds.put(R.id.tv_details_content, 3);
        viewIds.put(R.id.tv_time, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localObject, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    public SkeletonPostInfoDetailsBindingImpl(DataBindingComponent bindingComponent, View view, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, view, refreshLayout);
    }
}
