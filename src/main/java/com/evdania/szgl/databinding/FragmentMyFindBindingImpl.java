/*
 * Binds a layout that includes a nested item layout and keeps the nested binding in step with this
 * one. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each act on this
 * binding and also reach itemBinding, so the pair is rebound, checked and lifecycle-scoped
 * together. dirtyFlags uses bit 0x1 for a change reported by itemBinding and bit 0x2 for a full
 * invalidation.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.common.MultipleStatusView;
import com.evdania.szgl.BR;
import com.evdania.szgl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMyFindBindingImpl extends FragmentMyFindBinding {
    /**
     * Six binding slots in total. The static block records that slot 1 holds an include whose
     * binding goes into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The flags are cleared first, then the nested binding runs its own pending work, so one
        // call flushes both.
        ViewDataBinding.executeBindingsOn(itemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, this binding counts as pending when either its own flags or
        // the nested binding's are set.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, kept apart from the 0x1 bit used for
            // nested-binding changes.
            dirtyFlags = 2;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBinding((RvItemFindCircleMsgItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBinding(RvItemFindCircleMsgItemBinding ItemBinding, int fieldId) {
        // Only BR._all, meaning every property changed, sets bit 0x1 and returns true. Any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the included binding is scoped to the same lifecycle as this
        // one.
        itemBinding.setLifecycleOwner(lifecycleOwner);
    }

    public FragmentMyFindBindingImpl(DataBindingComponent bindingComponent, View root,
            RvItemFindCircleMsgItemBinding viewBindings, RecyclerView viewBindings1, SmartRefreshLayout viewBindings2, MultipleStatusView viewBindings3) {
        super(bindingComponent, root, viewBindings
            , viewBindings1
            , viewBindings2
            , viewBindings3);
    }

    static {
        includedLayouts.setIncludes(1, 
            new String[] {"rv_item_find_circle_msg_item"},
            new int[] {2},
            new int[] {R.layout.rv_item_find_circle_msg_item});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.refreshLayout, 3);
        viewIdMap.put(R.id.status_view, 4);
        viewIdMap.put(R.id.recyclerview_content, 5);
    }
}
