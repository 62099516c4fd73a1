/*
 * Gives ActivityEditCircleArticleBinding typed access to the circle-post editor's views under a
 * LinearLayout root. These include an EditText, a RecyclerView and a ShapeTextView for publishing.
 * mapBindings collects nine id-tagged views into a ten-slot array, and the private constructor
 * casts the slots it needs into the base class. It then tags the root and queues an initial
 * rebind. Pending state is one dirty-flag word changed under synchronized(this). Nothing is bound,
 * so each rebind only resets it.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;

public class ActivityEditCircleArticleBindingImpl extends ActivityEditCircleArticleBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdIndices;
    static {

        // Ids begin at 1 because index 0 is the root.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.tv_cancel, 1);
        viewIdIndices.put(R.id.tv_title, 2);
        viewIdIndices.put(R.id.tv_publish, 3);
        viewIdIndices.put(R.id.ll_circle_msg, 4);
        viewIdIndices.put(R.id.tv_circle_name, 5);
        viewIdIndices.put(R.id.et_content, 6);
        viewIdIndices.put(R.id.tv_input_contnet_length, 7);
        viewIdIndices.put(R.id.grid_view, 8);
        viewIdIndices.put(R.id.recyclerview_data, 9);
    }


    public ActivityEditCircleArticleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots hold the root plus nine ids at 1 to 9. Any higher index requires a bigger
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndices));
    }
    private ActivityEditCircleArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: et_content at 6 first, tv_publish at 3 cast to
        // ShapeTextView, and tv_title at 2 last. Mismatched view types throw ClassCastException
        // here.
        super(bindingComponent, root
            , (EditText) bindings[6]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (ShapeTextView) bindings[3]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The binding becomes the root's tag, which DataBindingUtil.getBinding reads.
        setRootTag(root);
        // mDirtyFlags goes from its initializer value -1 to 1 and a rebind is scheduled.
        invalidateAll();
    }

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
            // True whenever the word is not zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // variable is discarded and true returned for any id.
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
            // The rebind amounts to clearing this flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
