/*
 * Binds eight views by handing the instances it is given to the base constructor in the same
 * order. The views are three ImageViews, a ShapeEditText, a RelativeLayout, a NoScrollViewPager, a
 * TextView and a ShapeTextView. dirtyFlags is the sole state, guarded by the instance lock.
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings returns whether it is nonzero.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.szgl.R;
import com.evdania.szgl.im.widgets.NoScrollViewPager;

public class MessageInputViewBindingImpl extends MessageInputViewBinding {
    /**
     * Eight view ids keyed to indices 1 through 8, filled once at class load and shared by every
     * instance.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * 0 until invalidateAll is called, since the constructor leaves it untouched.
     */
    public long dirtyFlags;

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

    /**
     * Claims every variable id by returning true, yet keeps no value.
     */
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

    /**
     * Refuses all field changes with false, so none of them triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MessageInputViewBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView viewBindings, ImageView viewBindings1, ShapeEditText viewBindings2, RelativeLayout viewBindings3, NoScrollViewPager viewBindings4, TextView viewBindings5, ShapeTextView viewBindings6, ImageView viewBindings7) {
        super(bindingComponent, root, viewBindings
            , viewBindings1
            , viewBindings2
            , viewBindings3
            , viewBindings4
            , viewBindings5
            , viewBindings6
            , viewBindings7);
    }

    static {
        viewIdMap.put(R.id.chat_voice, 1);
        viewIdMap.put(R.id.chat_input_text, 2);
        viewIdMap.put(R.id.chat_send_voice, 3);
        viewIdMap.put(R.id.chat_emotion, 4);
        viewIdMap.put(R.id.chat_add_other, 5);
        viewIdMap.put(R.id.chat_text_send_btn, 6);
        viewIdMap.put(R.id.chat_msg_input_other_back, 7);
        viewIdMap.put(R.id.chat_msg_input_viewpager, 8);
    }
}
