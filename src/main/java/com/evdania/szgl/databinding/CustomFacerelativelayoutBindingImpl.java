/*
 * Binds a layout whose root is a FaceRelativeLayout and tracks a pending rebind in one dirty-flag
 * word. The public constructor scans the root once with mapBindings, using the id table to place
 * 16 views into slots 1 to 16. The private constructor then clears the root's tag, attaches this
 * binding to the root and marks it dirty. No view is kept as a field, and nothing is bound, so
 * executeBindings only resets the dirty flags.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.szgl.R;
import com.evdania.szgl.im.widgets.FaceRelativeLayout;

public class CustomFacerelativelayoutBindingImpl extends CustomFacerelativelayoutBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_botto, 1);
        sViewsWithIds.put(R.id.rl_bottom, 2);
        sViewsWithIds.put(R.id.btn_set_mode_voice, 3);
        sViewsWithIds.put(R.id.edittext_layout, 4);
        sViewsWithIds.put(R.id.text_editor, 5);
        sViewsWithIds.put(R.id.iv_emoticons_normal, 6);
        sViewsWithIds.put(R.id.iv_emoticons_checked, 7);
        sViewsWithIds.put(R.id.btn_more, 8);
        sViewsWithIds.put(R.id.btn_send, 9);
        sViewsWithIds.put(R.id.ll_facechoose, 10);
        sViewsWithIds.put(R.id.vp_contains, 11);
        sViewsWithIds.put(R.id.iv_image, 12);
        sViewsWithIds.put(R.id.ll_picture, 13);
        sViewsWithIds.put(R.id.custom_botton, 14);
        sViewsWithIds.put(R.id.view_photo, 15);
        sViewsWithIds.put(R.id.view_camera, 16);
    }

    public CustomFacerelativelayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array size 17 is the root in slot 0 plus the 16 id slots from the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    /**
     * The root in slot 0 must be a FaceRelativeLayout, or the cast below throws
     * ClassCastException; setRootTag then attaches this binding to that root.
     */
    private CustomFacerelativelayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((FaceRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags goes from all ones to 1; either
        // value is non-zero, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
