/*
 * Binds fourteen views by forwarding them unchanged to the base constructor. The views are four
 * LinearLayouts, three RecyclerViews, a SwipeRefreshLayout, two RelativeLayouts and four
 * TextViews. Its only state is dirtyFlags, read and written under the instance lock. invalidateAll
 * sets it to 1 and requests a rebind, executeBindings resets it to 0 without updating any view,
 * and hasPendingBindings tests it.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdania.szgl.R;

public class FragmentStagingBindingImpl extends FragmentStagingBinding {
    /**
     * Thirteen view ids keyed to indices 1 through 13. It is static, so it is filled once at class
     * load and shared by every instance.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Begins at 0. Nothing in the constructor invalidates, so a new instance has no pending
     * bindings until invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Reports every variable id as accepted while storing nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Refuses every change notification with false, so no field change marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentStagingBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout viewBindings, LinearLayout viewBindings1, LinearLayout viewBindings2, LinearLayout viewBindings3, RecyclerView viewBindings4, RecyclerView viewBindings5, RecyclerView viewBindings6, SwipeRefreshLayout viewBindings7, RelativeLayout viewBindings8, RelativeLayout viewBindings9, TextView viewBindings10, TextView viewBindings11, TextView viewBindings12, TextView viewBindings13) {
        super(bindingComponent, root, viewBindings
            , viewBindings1
            , viewBindings2
            , viewBindings3
            , viewBindings4
            , viewBindings5
            , viewBindings6
            , viewBindings7
            , viewBindings8
            , viewBindings9
            , viewBindings10
            , viewBindings11
            , viewBindings12
            , viewBindings13);
    }

    static {
        viewIdMap.put(R.id.ll_content, 1);
        viewIdMap.put(R.id.tv_top_title, 2);
        viewIdMap.put(R.id.ll_search, 3);
        viewIdMap.put(R.id.rl_zxing_icon, 4);
        viewIdMap.put(R.id.refreshLayout, 5);
        viewIdMap.put(R.id.tv_usually_app, 6);
        viewIdMap.put(R.id.recyclerview_usually, 7);
        viewIdMap.put(R.id.ll_platform_app, 8);
        viewIdMap.put(R.id.tv_total_app, 9);
        viewIdMap.put(R.id.recyclerview_total, 10);
        viewIdMap.put(R.id.ll_shop_app, 11);
        viewIdMap.put(R.id.tv_total_shop_app, 12);
        viewIdMap.put(R.id.recyclerview_shop_total, 13);
    }
}
