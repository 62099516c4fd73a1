package unnamed;

import android.view.HapticFeedbackConstants;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.view.fragment.StagingFragment;

/**
 * Long press on the app grid: the drag itself is started by the fragment's ItemTouchHelper
 * (long-press drag is on); this gives the press its haptic feedback.
 */
public final class ItemLongClickCallback {
    public final StagingFragment fragment;

    public ItemLongClickCallback(StagingFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onItemLongClick(RecyclerView.ViewHolder holder) {
        return holder.itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }
}
