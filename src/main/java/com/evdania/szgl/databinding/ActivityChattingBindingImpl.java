/*
 * Binds the chat screen, whose layout includes a nested message-input binding held as inputBar.
 * Dirty state uses two bits: bit 0 for a change reported by the included binding and bit 1 for a
 * full rebind. Pending work in inputBar also counts as pending here. Invalidation, the lifecycle
 * owner and each bind pass are all passed on to inputBar, so the two bindings stay in step. Views
 * come in already resolved through the public constructor.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityChattingBindingImpl extends ActivityChattingBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Array size 10. The included message_input_view layout sits in parent slot 1 and takes
        // slot 2 for its own binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"message_input_view"}, new int[]{2}, new int[]{R.layout.message_input_view});
        sViewsWithIds = new SparseIntArray();
        // Plain ids take slots 3 to 9, after the included layout's slot 2.
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.rv_chatting, 9);
    }

    public ActivityChattingBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, MessageInputViewBinding messageInputView, ImageView backImage, ImageView moreImage, SmartRefreshLayout refreshLayout, RelativeLayout topBar, RecyclerView chattingList, TextView numberText, TextView titleText) {
        super(bindingComponent, root, rootLayout, messageInputView, backImage, moreImage, refreshLayout, topBar, chattingList, numberText, titleText);
    }

    // dirty flag: bit 0 = included message input view changed, bit 1 = full rebind
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 sets bit 1, the full-rebind bit, and leaves bit 0 for included-view changes.
            mDirtyFlags = 2;
        }
        // Invalidating inputBar too makes a full rebind also refresh the input bar.
        inputBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding keeps this one pending, so anyone waiting for a
        // settled layout also waits for the input bar.
        if (inputBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so it observes with the same
        // lifecycle as this one.
        inputBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, the included binding; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // OR keeps a pending full-rebind bit, so a value of 2 becomes 3.
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass, after this binding's
        // flags are cleared.
        executeBindingsOn(inputBar);
    }
}
