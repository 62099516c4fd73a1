/*
 * Completes a binding whose eight views are passed in and forwarded unchanged to the base
 * constructor. The views are an ImageView, a RelativeLayout, two LinearLayouts, a RecyclerView,
 * two ShapeRelativeLayouts and a SuperViewPager. The only per-instance state is dirtyFlags,
 * guarded by the instance lock. invalidateAll raises it to 1 and requests a rebind, and
 * executeBindings drops it back to 0 without writing to any view.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.evdania.szgl.R;

public class FragmentFindContainerBindingImpl extends FragmentFindContainerBinding {
    /**
     * Ten view ids keyed to indices 1 through 10, filled once when the class loads and shared
     * across instances.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Writes the flag inside the lock so that hasPendingBindings on another thread sees it.
     * requestRebind runs after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for every field id, so changes in observed fields never mark this binding
     * dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentFindContainerBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView viewBindings, RelativeLayout viewBindings1, LinearLayout viewBindings2, LinearLayout viewBindings3, RecyclerView viewBindings4, ShapeRelativeLayout viewBindings5, ShapeRelativeLayout viewBindings6, SuperViewPager viewBindings7) {
        super(bindingComponent, root, viewBindings
            , viewBindings1
            , viewBindings2
            , viewBindings3
            , viewBindings4
            , viewBindings5
            , viewBindings6
            , viewBindings7);
    }

    static {
        viewIdMap.put(R.id.cl_content_find, 1);
        viewIdMap.put(R.id.app_bar_layout, 2);
        viewIdMap.put(R.id.ll_top_title, 3);
        viewIdMap.put(R.id.ll_search, 4);
        viewIdMap.put(R.id.srl_my_attention, 5);
        viewIdMap.put(R.id.iv_find_right_btn, 6);
        viewIdMap.put(R.id.recyclerview_top_circle, 7);
        viewIdMap.put(R.id.ll_pager_container, 8);
        viewIdMap.put(R.id.view_pager_circle_article, 9);
        viewIdMap.put(R.id.stv_publish_content, 10);
    }
}
