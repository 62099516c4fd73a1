/*
 * Resolves fifteen views of a search screen whose root is a LinearLayout and passes them to the
 * parent binding. They include an EditText, a ZFlowLayout, a RecyclerView, a SmartRefreshLayout
 * and a MultipleStatusView. mapBindings builds the view array once in the constructor. From then
 * on, the only state here is mDirtyFlags: invalidateAll sets it to 0x1 and schedules a rebind, and
 * executeBindings resets it to 0.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdania.szgl.R;

public class ActivitySearchPersonBindingImpl extends ActivitySearchPersonBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 15 in listed order, with slot 0 left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv1, 1);
        sViewsWithIds.put(R.id.search_ll, 2);
        sViewsWithIds.put(R.id.et_keywords, 3);
        sViewsWithIds.put(R.id.iv_clear_et_content, 4);
        sViewsWithIds.put(R.id.search_ll_result, 5);
        sViewsWithIds.put(R.id.tv_keywords, 6);
        sViewsWithIds.put(R.id.iv_clear_input_content, 7);
        sViewsWithIds.put(R.id.search_tv_1, 8);
        sViewsWithIds.put(R.id.multiple_status_view, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
        sViewsWithIds.put(R.id.ll_search_history_layout_container, 12);
        sViewsWithIds.put(R.id.search_history_layout, 13);
        sViewsWithIds.put(R.id.delete_history, 14);
        sViewsWithIds.put(R.id.flow_layout, 15);
    }

    public ActivitySearchPersonBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 is the array size: fifteen ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivitySearchPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order. For example, flow_layout is slot 15
        // and is cast to ZFlowLayout as the fourth argument. When a slot changes, its index and
        // cast here must change too.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (com.evdania.szgl.util.upflow.ZFlowLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.example.shapelibrary.common.MultipleStatusView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until executeBindings has run.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Answers true for every variable id and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because none are observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
