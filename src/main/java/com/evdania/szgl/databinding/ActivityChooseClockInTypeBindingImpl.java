/*
 * Binds the clock-in-type layout to typed fields without variables. It has a back icon, two
 * clock-in option buttons, a tip text, a date text and a history list. The public constructor
 * fills an eight-slot array through mapBindings from the static id table. The private one casts
 * the slots into the superclass order, tags the root and schedules a first bind. The dirty flag
 * only records that a whole-layout bind is due.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;

public class ActivityChooseClockInTypeBindingImpl extends ActivityChooseClockInTypeBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.stv_clock_in_by_location, 3);
        sViewsWithIds.put(R.id.stv_clock_in_not_location, 4);
        sViewsWithIds.put(R.id.tv_clock_tip_msg, 5);
        sViewsWithIds.put(R.id.tv_current_date, 6);
        sViewsWithIds.put(R.id.recyclerview_clock_in_history, 7);
    }

    public ActivityChooseClockInTypeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 8 is the array size: slot 0 for the root plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityChooseClockInTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The history list at slot 7 is passed second, right after the back icon, and tv_title at
        // slot 2 is not passed on. The two option buttons come from slots 3 and 4.
        super(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[7], (ShapeTextView) bindings[3], (ShapeTextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and queues the first bind.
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
            // Any nonzero flag, including the initial -1, means a bind is still due.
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
            // No view work is done; the cleared flag ends pending status.
            mDirtyFlags = 0;
        }
    }
}
