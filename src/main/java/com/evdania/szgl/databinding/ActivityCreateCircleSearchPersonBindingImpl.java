/*
 * Collects the circle person-search screen's nine id-tagged views into
 * ActivityCreateCircleSearchPersonBinding. mapBindings fills a ten-slot array from the tree under
 * the LinearLayout root, and the private constructor casts the slots into the base class. That
 * includes a MultipleStatusView and a SmartRefreshLayout. The root is then tagged with the binding
 * and a first rebind is queued. A dirty-flag word, changed only inside synchronized(this), tracks
 * pending rebinds. With no variables bound, a rebind only clears it.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.common.MultipleStatusView;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityCreateCircleSearchPersonBindingImpl extends ActivityCreateCircleSearchPersonBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdIndices;
    static {

        // These ids start at 1; index 0 is the root LinearLayout.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.back_iv1, 1);
        viewIdIndices.put(R.id.search_ll, 2);
        viewIdIndices.put(R.id.et_keywords, 3);
        viewIdIndices.put(R.id.search_tv_1, 4);
        viewIdIndices.put(R.id.multiple_status_view, 5);
        viewIdIndices.put(R.id.refreshLayout, 6);
        viewIdIndices.put(R.id.recyclerview, 7);
        viewIdIndices.put(R.id.tv_selected_number, 8);
        viewIdIndices.put(R.id.stv_submit, 9);
    }


    public ActivityCreateCircleSearchPersonBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots fit the root at 0 and the nine ids at 1 to 9. An added id beyond 9 needs this
        // number raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndices));
    }
    private ActivityCreateCircleSearchPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the base constructor: refreshLayout at 6 precedes search_tv_1 at 4, and
        // stv_submit at 9 precedes tv_selected_number at 8. Each cast throws ClassCastException if
        // the inflated view has another type.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (EditText) bindings[3]
            , (MultipleStatusView) bindings[5]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[4]
            , (ShapeTextView) bindings[9]
            , (TextView) bindings[8]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root now carries this binding as its tag, for DataBindingUtil.getBinding.
        setRootTag(root);
        // Replaces the initializer value -1 with 1 and queues the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later rather than now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero word means a pass is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // variable is never stored; true comes back for any variableId.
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
            // Nothing is written to the views; the pass just clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
