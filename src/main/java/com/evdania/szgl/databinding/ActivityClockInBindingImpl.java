/*
 * Binds the clock-in screen, which has a user header, clock-type buttons, a map, a location button
 * and address, click areas and a success panel. All twenty-two views come in already resolved
 * through the public constructor and go to the base class unchanged. The static table gives slots
 * 1 to 23 to twenty-three ids, with the root at 0. ll_content at slot 1 has no constructor
 * parameter. There are no variables: invalidateAll sets a single dirty bit and requests a rebind,
 * and executeBindings clears it.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.amap.api.maps.MapView;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;

public class ActivityClockInBindingImpl extends ActivityClockInBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.scrollView_content, 4);
        sViewsWithIds.put(R.id.iv_user_header, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tv_user_rank, 7);
        sViewsWithIds.put(R.id.ll_clock_layout, 8);
        sViewsWithIds.put(R.id.ll_clock_top_type_btn, 9);
        sViewsWithIds.put(R.id.stv_type_one, 10);
        sViewsWithIds.put(R.id.stv_type_two, 11);
        sViewsWithIds.put(R.id.map_view, 12);
        sViewsWithIds.put(R.id.msl_location_ing, 13);
        sViewsWithIds.put(R.id.sll_location_btn, 14);
        sViewsWithIds.put(R.id.stv_location_btn, 15);
        sViewsWithIds.put(R.id.tv_clock_in_time, 16);
        sViewsWithIds.put(R.id.iv_location_ing, 17);
        sViewsWithIds.put(R.id.ll_in_click_area, 18);
        sViewsWithIds.put(R.id.tv_location_address, 19);
        sViewsWithIds.put(R.id.ll_out_click_area, 20);
        sViewsWithIds.put(R.id.ll_clock_success_layout, 21);
        sViewsWithIds.put(R.id.tv_clock_success_msg, 22);
        sViewsWithIds.put(R.id.tv_clock_success_time, 23);
    }

    /**
     * Parameters are grouped by view type and then by name, not by slot. For example, ivBack (slot
     * 2) comes first while mapView (slot 12) is ninth, so callers must pass each view in this
     * position, not in table order.
     */
    public ActivityClockInBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, ImageView ivLocationIng, ImageView ivUserHeader, LinearLayout llClockLayout, LinearLayout llClockSuccessLayout, LinearLayout llClockTopTypeBtn, LinearLayout llInClickArea, LinearLayout llOutClickArea, MapView mapView, RelativeLayout mslLocationIng, ScrollView scrollViewContent, ShapeLinearLayout sllLocationBtn, ShapeTextView stvLocationBtn, ShapeTextView stvTypeOne, ShapeTextView stvTypeTwo, TextView tvClockInTime, TextView tvClockSuccessMsg, TextView tvClockSuccessTime, TextView tvLocationAddress, TextView tvTitle, TextView tvUserName, TextView tvUserRank) {
        super(bindingComponent, root, ivBack, ivLocationIng, ivUserHeader, llClockLayout, llClockSuccessLayout, llClockTopTypeBtn, llInClickArea, llOutClickArea, mapView, mslLocationIng, scrollViewContent, sllLocationBtn, stvLocationBtn, stvTypeOne, stvTypeTwo, tvClockInTime, tvClockSuccessMsg, tvClockSuccessTime, tvLocationAddress, tvTitle, tvUserName, tvUserRank);
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks a whole-layout bind as due; there are no finer-grained bits.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Nothing is stored: every variable id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the layout dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag, which makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
