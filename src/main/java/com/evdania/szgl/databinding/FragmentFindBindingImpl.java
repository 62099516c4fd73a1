/*
 * Finishes the three-view binding by forwarding the views it is given to the base constructor and
 * tracking one dirty flag. invalidateAll sets dirtyFlags to 1 and requests a rebind, and
 * executeBindings resets it to 0 without touching any view. hasPendingBindings tests the flag
 * under the same lock.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.evdania.szgl.R;

public class FragmentFindBindingImpl extends FragmentFindBinding {
    /**
     * Nine view ids mapped to indices 1 to 9. It is static, so every instance shares the one table
     * filled at class load.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 0 at construction. The constructor does not invalidate, so no rebind is pending until
     * invalidateAll is called.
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
     * Accepts any variable id and reports success, though nothing is stored or bound.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FragmentFindBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout viewBindings, RecyclerView viewBindings1, SuperViewPager viewBindings2) {
        super(bindingComponent, root, viewBindings
            , viewBindings1
            , viewBindings2);
    }

    static {
        viewIdMap.put(R.id.ll_address_layout, 1);
        viewIdMap.put(R.id.ll_top_title, 2);
        viewIdMap.put(R.id.tv_top_title, 3);
        viewIdMap.put(R.id.iv_find_right_btn, 4);
        viewIdMap.put(R.id.cl_content_find, 5);
        viewIdMap.put(R.id.app_bar_layout, 6);
        viewIdMap.put(R.id.recyclerview_top_circle, 7);
        viewIdMap.put(R.id.ll_pager_container, 8);
        viewIdMap.put(R.id.view_pager_circle_article, 9);
    }
}
