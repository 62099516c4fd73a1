/*
 * Binds twenty-seven views by passing the instances it receives straight to the base constructor
 * in the order given. The views are ImageFilterViews, CircularImages, LinearLayouts, an ImageView,
 * a ProgressBar, RelativeLayouts and TextViews. No view content is set in this class.
 * executeBindings only clears dirtyFlags, setVariable accepts any variable without keeping it, and
 * onFieldChange rejects every change.
 */
package com.evdania.szgl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;

import com.evdania.szgl.R;
import com.evdania.szgl.im.widgets.CircularImage;

public class ItemRvMessageBindingImpl extends ItemRvMessageBinding {
    /**
     * Twenty-seven view ids mapped to indices 1 through 27, the same count as the constructor's
     * view parameters. It is static, so every instance shares the one table built at class load.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Zero after construction. Only invalidateAll raises it, to 1, and only executeBindings clears
     * it.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so a value
     * written on another thread is seen here.
     */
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

    /**
     * Sets the flag before requestRebind, so hasPendingBindings reports true from then until
     * executeBindings next runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for every local field id, so no field change marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The views arrive already located. The constructor neither tags the root nor calls
     * invalidateAll, so the new binding starts with no pending work.
     */
    public ItemRvMessageBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageFilterView viewBindings, ImageFilterView viewBindings1, CircularImage viewBindings2, CircularImage viewBindings3, ImageFilterView viewBindings4, ImageFilterView viewBindings5, LinearLayout viewBindings6, LinearLayout viewBindings7, LinearLayout viewBindings8, LinearLayout viewBindings9, LinearLayout viewBindings10, ImageView viewBindings11, ProgressBar viewBindings12, RelativeLayout viewBindings13, RelativeLayout viewBindings14, TextView viewBindings15, TextView viewBindings16, TextView viewBindings17, TextView viewBindings18, TextView viewBindings19, TextView viewBindings20, TextView viewBindings21, TextView viewBindings22, TextView viewBindings23, TextView viewBindings24, TextView viewBindings25, TextView viewBindings26) {
        super(bindingComponent, root, viewBindings
            , viewBindings1
            , viewBindings2
            , viewBindings3
            , viewBindings4
            , viewBindings5
            , viewBindings6
            , viewBindings7
            , viewBindings8
            , viewBindings9
            , viewBindings10
            , viewBindings11
            , viewBindings12
            , viewBindings13
            , viewBindings14
            , viewBindings15
            , viewBindings16
            , viewBindings17
            , viewBindings18
            , viewBindings19
            , viewBindings20
            , viewBindings21
            , viewBindings22
            , viewBindings23
            , viewBindings24
            , viewBindings25
            , viewBindings26);
    }

    static {
        viewIdMap.put(R.id.tv_time, 1);
        viewIdMap.put(R.id.ll_withdraw, 2);
        viewIdMap.put(R.id.tv_withdraw, 3);
        viewIdMap.put(R.id.tv_reEdit, 4);
        viewIdMap.put(R.id.ll_out, 5);
        viewIdMap.put(R.id.msg_status_out, 6);
        viewIdMap.put(R.id.pb_sending, 7);
        viewIdMap.put(R.id.iv_picture_out, 8);
        viewIdMap.put(R.id.rl_video_out, 9);
        viewIdMap.put(R.id.iv_video_out, 10);
        viewIdMap.put(R.id.tv_video_time_out, 11);
        viewIdMap.put(R.id.ll_file_out, 12);
        viewIdMap.put(R.id.tv_file_name_out, 13);
        viewIdMap.put(R.id.tv_file_size_out, 14);
        viewIdMap.put(R.id.tv_chatcontent_out, 15);
        viewIdMap.put(R.id.iv_userhead_out, 16);
        viewIdMap.put(R.id.tv_delivered, 17);
        viewIdMap.put(R.id.ll_in, 18);
        viewIdMap.put(R.id.iv_userhead_in, 19);
        viewIdMap.put(R.id.iv_picture_in, 20);
        viewIdMap.put(R.id.rl_video_in, 21);
        viewIdMap.put(R.id.iv_video_in, 22);
        viewIdMap.put(R.id.tv_video_time_in, 23);
        viewIdMap.put(R.id.tv_chatcontent_in, 24);
        viewIdMap.put(R.id.ll_file_in, 25);
        viewIdMap.put(R.id.tv_file_name_in, 26);
        viewIdMap.put(R.id.tv_file_size_in, 27);
    }
}
