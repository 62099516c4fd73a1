/*
 * Concrete binding whose constructor receives seven views already resolved, from the back
 * ImageView to the search TextView, and forwards them unchanged to the parent. No mapBindings
 * lookup happens here. The only state is mDirtyFlags: invalidateAll sets it to 0x1 and schedules a
 * rebind, and executeBindings clears it.
 */
package com.evdania.szgl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.common.MultipleStatusView;
import com.evdania.szgl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivitySearchStagingAppBindingImpl extends ActivitySearchStagingAppBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table with slots 1 to 7 in listed order and slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv1, 1);
        sViewsWithIds.put(R.id.search_ll, 2);
        sViewsWithIds.put(R.id.et_keywords, 3);
        sViewsWithIds.put(R.id.search_tv_1, 4);
        sViewsWithIds.put(R.id.multiple_status_view, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }

    public ActivitySearchStagingAppBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backIv1,
            EditText etKeywords, MultipleStatusView multipleStatusView, RecyclerView recyclerview,
            SmartRefreshLayout refreshLayout, RelativeLayout searchLl, TextView searchTv1) {
        // Passes the views in the same order it received them.
        super(bindingComponent, root, backIv1, etKeywords, multipleStatusView, recyclerview, refreshLayout, searchLl,
                searchTv1);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the object's lock, which hasPendingBindings and executeBindings
                // also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags has no initializer, so it starts at 0 and this returns false until
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
