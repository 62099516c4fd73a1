/*
 * Binds the about-app layout's views to typed fields; the layout has no variables. The static
 * table maps each view id to its slot in the array that mapBindings fills from the root. The
 * private constructor passes the chosen slots to the superclass, tags the root and schedules a
 * first bind. With nothing to observe, a bind pass only clears the dirty flag.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.evdania.szgl.R;

public class ActivityAboutAppBindingImpl extends ActivityAboutAppBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_base_msg, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
        sViewsWithIds.put(R.id.recyclerview_list, 5);
        sViewsWithIds.put(R.id.iv_app_logo, 6);
        sViewsWithIds.put(R.id.ll_check_update, 7);
        sViewsWithIds.put(R.id.stv_out_login, 8);
    }

    public ActivityAboutAppBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 9 is the array size: slot 0 for the root LinearLayout plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityAboutAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the table: the back icon comes from slot 1 and the sign-out text view
        // from slot 8. Slots 2, 3 and 6 are found but not passed on.
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.example.shapelibrary.widget.ShapeTextView) bindings[8]
                , (android.widget.TextView) bindings[4]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and requests the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit suffices because the only kind of update is a whole-layout rebind.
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
    public final boolean setVariable(int variableId, Object variable)  {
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
            // No views are updated; clearing the flag under the lock makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
