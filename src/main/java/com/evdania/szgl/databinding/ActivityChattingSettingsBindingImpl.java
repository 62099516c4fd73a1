/*
 * Concrete binding for the chat-settings screen with no variables. Views arrive already made
 * through the constructor, and the dirty flag only records whether a whole-layout bind is due.
 * invalidateAll sets the flag and requests a rebind. executeBindings just clears it, so
 * hasPendingBindings turns false after one pass.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;

public class ActivityChattingSettingsBindingImpl extends ActivityChattingSettingsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 4, with the root at slot 0; tv_title gets a slot but has no field in
        // the base class.
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_clear_chatting, 4);
    }

    public ActivityChattingSettingsBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backImage, LinearLayout topBar, ShapeTextView clearChattingButton) {
        // Passes the views in the base constructor's order (back icon, top bar, clear button), not
        // the order of its field declarations.
        super(bindingComponent, root, backImage, topBar, clearChattingButton);
    }

    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks a whole-layout bind as due.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
            // Only resets the flag; there are no variable-driven views to update.
            mDirtyFlags = 0;
        }
    }
}
