/*
 * Exposes eleven id-tagged views of the article editor as fields of ActivityEditArticleBinding.
 * They include a CardView, a MySquareLayout, an EditText, a RecyclerView and two ShapeTextViews.
 * mapBindings fills a twelve-slot array from the LinearLayout root, and the private constructor
 * casts the slots into the base class. It then tags the root and queues a first rebind. A
 * dirty-flag word, changed only under synchronized(this), marks pending rebinds. No variables are
 * bound, so executeBindings just clears it.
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

import com.example.shapelibrary.common.MySquareLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;

public class ActivityEditArticleBindingImpl extends ActivityEditArticleBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray viewIdIndices;
    static {

        // The root takes slot 0, so these ids occupy 1 to 11.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.tv_cancel, 1);
        viewIdIndices.put(R.id.tv_title, 2);
        viewIdIndices.put(R.id.tv_publish, 3);
        viewIdIndices.put(R.id.cv_empty_poster, 4);
        viewIdIndices.put(R.id.msl_poster_layout, 5);
        viewIdIndices.put(R.id.iv_add_poster, 6);
        viewIdIndices.put(R.id.stv_change_poster, 7);
        viewIdIndices.put(R.id.et_input_title, 8);
        viewIdIndices.put(R.id.recyclerview_article_item, 9);
        viewIdIndices.put(R.id.ll_bottom_btn_layout, 10);
        viewIdIndices.put(R.id.iv_add_image_item, 11);
    }


    public ActivityEditArticleBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twelve slots fit the root and eleven ids. An id at index 12 or above needs this count
        // raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdIndices));
    }
    private ActivityEditArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: cv_empty_poster at 4 comes first, and
        // tv_publish at 3 is last. tv_publish is cast to ShapeTextView and tv_cancel to TextView,
        // so the layout's tags must be those types or construction fails.
        super(bindingComponent, root
            , (CardView) bindings[4]
            , (EditText) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[10]
            , (MySquareLayout) bindings[5]
            , (RecyclerView) bindings[9]
            , (ShapeTextView) bindings[7]
            , (TextView) bindings[1]
            , (ShapeTextView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this instance from the root.
        setRootTag(root);
        // Converts the initial -1 in mDirtyFlags to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Execution is deferred, not done inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means work is outstanding.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variableId, returning true, and keeps nothing.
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
            // With no expressions to evaluate, this only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
