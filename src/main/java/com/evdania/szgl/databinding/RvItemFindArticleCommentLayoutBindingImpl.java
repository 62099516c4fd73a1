/*
 * Binding for a layout with four mapped views and no data variables. The dirty flag is the only
 * moving part: invalidateAll raises it and schedules a rebind, and executeBindings lowers it
 * without updating any view.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdania.szgl.R;

public class RvItemFindArticleCommentLayoutBindingImpl extends RvItemFindArticleCommentLayoutBinding {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes run 1 to 4 in declaration order, and each id appears once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_find_user_image, 1);
        sViewsWithIds.put(R.id.tv_find_user_name, 2);
        sViewsWithIds.put(R.id.tv_comment_content, 3);
        sViewsWithIds.put(R.id.tv_comment_time, 4);
    }

    public RvItemFindArticleCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed, so any earlier flag value is replaced.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is ignored, and true is returned whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field id can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flag completes the rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
