/*
 * Binds the create-circle screen's inflated LinearLayout root and sixteen id-tagged views to the
 * typed fields of ActivityCreateCircleBinding. The public constructor has
 * ViewDataBinding.mapBindings collect the views into an array. The private constructor then casts
 * each slot into the base constructor, tags the root and queues a first rebind. One dirty-flag
 * word, changed inside synchronized(this) by invalidateAll and executeBindings, tracks whether a
 * rebind is pending. No variables or observable fields are bound, so a rebind only clears that
 * flag.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;

public class ActivityCreateCircleBindingImpl extends ActivityCreateCircleBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdIndices;
    static {

        // Indices start at 1 because mapBindings keeps slot 0 for the root view.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.iv_back, 1);
        viewIdIndices.put(R.id.tv_title, 2);
        viewIdIndices.put(R.id.cv_avatar, 3);
        viewIdIndices.put(R.id.iv_avatar, 4);
        viewIdIndices.put(R.id.cv_cover, 5);
        viewIdIndices.put(R.id.iv_cover, 6);
        viewIdIndices.put(R.id.et_name, 7);
        viewIdIndices.put(R.id.tv_circle_name_length, 8);
        viewIdIndices.put(R.id.et_introduction, 9);
        viewIdIndices.put(R.id.tv_introduce_length, 10);
        viewIdIndices.put(R.id.recyclerview_colors, 11);
        viewIdIndices.put(R.id.recyclerview_type, 12);
        viewIdIndices.put(R.id.recyclerview_join_audit, 13);
        viewIdIndices.put(R.id.tv_selected_person, 14);
        viewIdIndices.put(R.id.stv_cancel, 15);
        viewIdIndices.put(R.id.stv_submit, 16);
    }


    public ActivityCreateCircleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The length 17 is the root at index 0 plus the sixteen ids at 1 to 16. Adding an id with
        // index 17 without raising this count would put it outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdIndices));
    }
    private ActivityCreateCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or a ClassCastException is thrown
        // here. Arguments follow the base constructor's parameter order, not index order:
        // et_introduction at 9 is passed before et_name at 7.
        super(bindingComponent, root
            , (CardView) bindings[3]
            , (CardView) bindings[5]
            , (EditText) bindings[9]
            , (EditText) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[12]
            , (ShapeTextView) bindings[15]
            , (ShapeTextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding as the root's tag lets DataBindingUtil.getBinding find it from the
        // view.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to -1 by this point, so this call sets
        // it to 1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The variable is ignored and true is returned for any variableId, so nothing is stored.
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
            // With nothing to write into the views, a pass just marks the binding clean.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
