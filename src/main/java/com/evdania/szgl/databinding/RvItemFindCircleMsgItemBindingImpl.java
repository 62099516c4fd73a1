/*
 * Concrete binding for an item layout whose base class takes two image views, a root LinearLayout,
 * a shape layout, a shape text view, three text views and a line view. These are forwarded
 * unchanged to the base constructor. This class adds only the id table and a dirty flag, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;

public class RvItemFindCircleMsgItemBindingImpl extends RvItemFindCircleMsgItemBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids take indexes 1 to 8, one per view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sll_find_circle_msg_layout, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.iv_circle_avatar, 3);
        sViewsWithIds.put(R.id.tv_circle_name, 4);
        sViewsWithIds.put(R.id.tv_number_count, 5);
        sViewsWithIds.put(R.id.stv_add_circle_status, 6);
        sViewsWithIds.put(R.id.tv_circle_desc, 7);
        sViewsWithIds.put(R.id.view_circle_details_line, 8);
    }

    public RvItemFindCircleMsgItemBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, LinearLayout rootLayout, ShapeLinearLayout shapeLayout, ShapeTextView shapeText,
            TextView firstText, TextView secondText, TextView thirdText, View lineView) {
        // Views reach the base in the order given. Two ImageViews and three TextViews share types,
        // so a swapped argument still compiles but lands in a different parameter.
        super(bindingComponent, root, firstImage, secondImage, rootLayout, shapeLayout, shapeText, firstText,
                secondText, thirdText, lineView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The dirty bit is written under the lock, and requestRebind follows after the
                // lock is released.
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
        // Every id reports as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so this returns false for any field.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag changes; none of the forwarded views is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
