/*
 * Resolves sixteen views of a search screen whose root is a LinearLayout and passes them to the
 * parent. They are an EditText, a ZFlowLayout, two RecyclerViews, a SmartRefreshLayout, a
 * MultipleStatusView, several ImageViews, LinearLayouts and TextViews, and a RelativeLayout.
 * mapBindings fills the array in the constructor. The parent keeps the views, while this class
 * only manages a dirty bit, because it binds no variables. invalidateAll marks the binding pending
 * and executeBindings clears it.
 */
package com.evdania.szgl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdania.szgl.R;

public class ActivitySearchFindArticleBindingImpl extends ActivitySearchFindArticleBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 16 in listed order, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_iv1, 1);
        sViewsWithIds.put(R.id.search_ll, 2);
        sViewsWithIds.put(R.id.et_keywords, 3);
        sViewsWithIds.put(R.id.iv_clear_et_content, 4);
        sViewsWithIds.put(R.id.search_ll_result, 5);
        sViewsWithIds.put(R.id.tv_keywords, 6);
        sViewsWithIds.put(R.id.iv_clear_input_content, 7);
        sViewsWithIds.put(R.id.search_tv_1, 8);
        sViewsWithIds.put(R.id.recyclerview_top_circle, 9);
        sViewsWithIds.put(R.id.multiple_status_view, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerview, 12);
        sViewsWithIds.put(R.id.ll_search_history_layout_container, 13);
        sViewsWithIds.put(R.id.search_history_layout, 14);
        sViewsWithIds.put(R.id.delete_history, 15);
        sViewsWithIds.put(R.id.flow_layout, 16);
    }

    public ActivitySearchFindArticleBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 17 is the array size: sixteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivitySearchFindArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the parent's parameter order. Two RecyclerViews are passed,
        // bindings[12] (recyclerview) and then bindings[9] (recyclerview_top_circle), so swapping
        // their slots would swap the fields they land in without any cast error.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (com.evdania.szgl.util.upflow.ZFlowLayout) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.example.shapelibrary.common.MultipleStatusView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tags the root so this binding can later be retrieved from the view.
        setRootTag(root);
        // The flags go from all ones to 0x1, and a rebind is scheduled.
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
            // Any nonzero flag word means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
