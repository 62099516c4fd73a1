/*
 * Binds eleven views by receiving them ready-made and handing them to the base constructor in the
 * same order. The views are a ConstraintLayout, an ImageView, two LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout, a ShapeTextView and four TextViews. State is a single dirtyFlags word behind
 * the instance lock. invalidateAll sets it to 1 and asks for a rebind, executeBindings resets it
 * to 0, and hasPendingBindings reports whether it is still set.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMineBindingImpl extends FragmentMineBinding {
    /**
     * Twelve view ids mapped to indices 1 through 12, populated once in the static block and
     * shared by every instance.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Zero after construction, since the constructor never calls invalidateAll.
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
     * Returns true for any id while keeping nothing, so callers see every variable as accepted.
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
     * Always false, so a field change never schedules a rebind here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout viewBindings, ImageView viewBindings1, LinearLayout viewBindings2, LinearLayout viewBindings3, RecyclerView viewBindings4, SmartRefreshLayout viewBindings5, ShapeTextView viewBindings6, TextView viewBindings7, TextView viewBindings8, TextView viewBindings9, TextView viewBindings10) {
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
            , viewBindings10);
    }

    static {
        viewIdMap.put(R.id.cl_mine_layout, 1);
        viewIdMap.put(R.id.rl_base_msg, 2);
        viewIdMap.put(R.id.cv_user_header, 3);
        viewIdMap.put(R.id.tv_user_header_name, 4);
        viewIdMap.put(R.id.iv_user_header, 5);
        viewIdMap.put(R.id.tv_user_name, 6);
        viewIdMap.put(R.id.tv_signCustomerName, 7);
        viewIdMap.put(R.id.tv_shangbanriqi, 8);
        viewIdMap.put(R.id.ll_recommend, 9);
        viewIdMap.put(R.id.ll_my_attention, 10);
        viewIdMap.put(R.id.recyclerview_mine_menu, 11);
        viewIdMap.put(R.id.stv_out_login, 12);
    }
}
