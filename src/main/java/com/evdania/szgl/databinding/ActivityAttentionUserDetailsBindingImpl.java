/*
 * Binds the user-details layout, which has an app bar, large and small avatars, counters, a pager
 * and a title bar, to typed fields without bound variables. The static table gives each of fifteen
 * ids a slot from 1 to 15, with the root RelativeLayout at slot 0. The public constructor fills
 * the array through mapBindings. The private one hands views to the superclass in its parameter
 * order, tags the root and schedules a first bind. Dirty state is a single flag that invalidateAll
 * sets and executeBindings clears.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.evdania.szgl.R;

public class ActivityAttentionUserDetailsBindingImpl extends ActivityAttentionUserDetailsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.iv_big_user_image, 2);
        sViewsWithIds.put(R.id.tv_big_user_name, 3);
        sViewsWithIds.put(R.id.tv_user_postion, 4);
        sViewsWithIds.put(R.id.tv_attention_number, 5);
        sViewsWithIds.put(R.id.tv_fans_number, 6);
        sViewsWithIds.put(R.id.ll_pager_container, 7);
        sViewsWithIds.put(R.id.view_pager_circle_article, 8);
        sViewsWithIds.put(R.id.view_title_bg, 9);
        sViewsWithIds.put(R.id.ll_title_black, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.srl_small_image, 12);
        sViewsWithIds.put(R.id.iv_small_user_image, 13);
        sViewsWithIds.put(R.id.tv_small_user_name, 14);
        sViewsWithIds.put(R.id.stv_find_attention, 15);
    }

    public ActivityAttentionUserDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 is the array size: slot 0 for the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityAttentionUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the back
        // icon at slot 11 comes second, right after the app bar at slot 1. Slots 7 and 10 are
        // located but not handed on.
        super(bindingComponent, root
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (com.example.shapelibrary.widget.ShapeRelativeLayout) bindings[12]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (com.example.shapelibrary.widget.pager.SuperViewPager) bindings[8]
                , (android.view.View) bindings[9]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind pass even though no variable has been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single whole-layout bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // check never sees a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored: any variable id is accepted and true is returned.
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
            // The bind pass does no view work; clearing the flag is what ends pending status.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
