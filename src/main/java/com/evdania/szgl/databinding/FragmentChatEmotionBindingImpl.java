/*
 * Completes the binding for an IndicatorView and a ViewPager that the caller supplies ready-made,
 * and the constructor only forwards them. dirtyFlags is the only state: invalidateAll sets it to 1
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.evdania.szgl.R;
import com.evdania.szgl.im.widgets.IndicatorView;

public class FragmentChatEmotionBindingImpl extends FragmentChatEmotionBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0 and the constructor never calls invalidateAll, so a fresh instance reports no
     * pending bindings.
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

    public FragmentChatEmotionBindingImpl(DataBindingComponent bindingComponent, View root,
            IndicatorView viewBindings, ViewPager viewBindings1) {
        super(bindingComponent, root, viewBindings
            , viewBindings1);
    }

    static {
        // Static, so it is filled once at class load and shared by every instance.
        viewIdMap.put(R.id.fragment_chat_vp, 1);
        viewIdMap.put(R.id.fragment_chat_group, 2);
    }
}
