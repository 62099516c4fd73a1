/*
 * Binds the four LinearLayouts of an inflated layout by looking up their ids through viewIdMap and
 * handing them to the base class. The public constructor maps the root into a five-slot array, and
 * the private one unpacks it, tags the root and calls invalidateAll. executeBindings later clears
 * the flags without updating any view.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdania.szgl.R;

public class FragmentChatAddBindingImpl extends FragmentChatAddBinding {
    /**
     * Shared by every instance and filled once in the static block. Each view id maps to its slot
     * in the array that mapViews returns.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true at once. The constructor then
     * narrows it to 1 through invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.msg_add_camera, 1);
        viewIdMap.put(R.id.msg_add_photo, 2);
        viewIdMap.put(R.id.msg_add_files, 3);
        viewIdMap.put(R.id.msg_add_location, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Index 0 is the root layout, 1..4 the views registered in viewIdMap
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, viewIdMap);
    }

    public FragmentChatAddBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private  FragmentChatAddBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots follow viewIdMap, not parameter order: camera is 1, photo 2, files 3 and location
        // 4. Passing slots 1, 3, 4, 2 matches the base's camera, files, location, photo
        // parameters.
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
