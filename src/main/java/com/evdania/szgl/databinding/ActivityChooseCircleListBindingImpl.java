/*
 * Binds the circle-picker layout, which holds a back icon, a create-circle row, a left list, a
 * status view, a refresh layout and two more lists, to typed fields without variables. The public
 * constructor fills a nine-slot array through mapBindings using the static id table. The private
 * constructor casts slots into the superclass's parameter order, tags the root and schedules the
 * first bind. A bind pass only clears the dirty flag.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.common.MultipleStatusView;
import com.evdania.szgl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityChooseCircleListBindingImpl extends ActivityChooseCircleListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_create_circle, 3);
        sViewsWithIds.put(R.id.recyclerview_data_left, 4);
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerview_data_all, 7);
        sViewsWithIds.put(R.id.recyclerview_data_added, 8);
    }

    public ActivityChooseCircleListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 9 is the array size: slot 0 for the root LinearLayout plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityChooseCircleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. For example, the added-list at
        // slot 8 is passed before the all-list at slot 7, and tv_title at slot 2 is not passed.
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[3], (RecyclerView) bindings[8], (RecyclerView) bindings[7], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[6], (MultipleStatusView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Turns the initial value of -1 into 1 and requests the first bind.
        invalidateAll();
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing under the lock pairs with the lock in invalidateAll, so a concurrent
            // invalidate is not lost halfway through a write.
            mDirtyFlags = 0;
        }
    }
}
