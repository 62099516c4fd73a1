/*
 * Holds the views of a web screen (title bar, back and finish icons, title text, content area) and
 * tracks a pending rebind in one dirty-flag word. The views come ready-made through the
 * constructor and pass straight to the superclass, so no layout scan happens here and no variables
 * or observable fields are bound.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.evdania.szgl.R;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five ids fill slots 1 to 5, and slot 0 belongs to the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_finish, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
    }

    /**
     * Does not call invalidateAll, so mDirtyFlags keeps its default 0 and hasPendingBindings
     * returns false until invalidateAll is called.
     */
    public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivFinish, LinearLayout llContent, LinearLayout layout, AppBarLayout titleBar,
            TextView tvTitle) {
        super(bindingComponent, root, ivBack, ivFinish, llContent, layout, titleBar, tvTitle);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;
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
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so this only clears the flags, and hasPendingBindings
     * then returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
