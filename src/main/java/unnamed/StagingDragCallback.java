/*
 * Drives long-press drag reordering of the staging fragment's app list in four directions, with
 * swiping turned off. Drag start dims the item, and onChildDraw scales it to 1.1 while
 * fragment.canRefresh is set. On release, clearView scales it back while fragment.isLoading is
 * set, restores full alpha, refreshes the item and reschedules message 1 on the fragment's
 * handler. The callback shares both flags, the adapter and the handler with the fragment.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.bean.staging.StagingAppBean;
import com.evdania.szgl.view.fragment.StagingFragment;

import java.util.Collections;

public final class StagingDragCallback extends ItemTouchHelper.Callback {
    public final StagingFragment fragment;

    public StagingDragCallback(StagingFragment stagingFragment) {
        this.fragment = stagingFragment;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Undoes the 0.7 alpha set in getMovementFlags.
        viewHolder.itemView.setAlpha(1.0f);
        StagingFragment stagingFragment = this.fragment;
        Handler handler = stagingFragment.scanCallback;
        // The flag is cleared before the animation starts, so this scale-down runs once per set of
        // the flag, not on every clearView.
        if (stagingFragment.isLoading) {
            stagingFragment.isLoading = false;
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1.0f);
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1.0f);
            animatorSet.playTogether(ofFloat, ofFloat2);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.setDuration(50);
            animatorSet.start();
            animatorSet.addListener(new ClearViewAnimatorListener(this));
        }
        super.clearView(recyclerView, viewHolder);
        stagingFragment.appAdapter.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
        // Removing then re-posting message 1 means repeated drops within two seconds leave just
        // one pending message, sent two seconds after the last drop.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 2000L);
        Log.d("DragView", "clearView: +" + ((StagingAppBean) stagingFragment.appAdapter.items.get(0)).getName());
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setAlpha(0.7f);
        // 15 is UP | DOWN | LEFT | RIGHT (1 + 2 + 4 + 8). A swipe value of 0 means swipes never
        // reach onSwiped.
        return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean isLongPressDragEnabled() {
        return true;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float f, float f2, int i, boolean z) {
        StagingFragment stagingFragment = this.fragment;
        // Clearing canRefresh here stops the 1.1 scale-up from restarting on each draw frame
        // during the drag.
        if (stagingFragment.canRefresh) {
            stagingFragment.canRefresh = false;
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.1f);
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.1f);
            animatorSet.playTogether(ofFloat, ofFloat2);
            animatorSet.setDuration(50);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.start();
            animatorSet.addListener(new ChildDrawAnimatorListener(this));
        }
        super.onChildDraw(canvas, recyclerView, viewHolder, f, f2, i, z);
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        try {
            int from = viewHolder.getAbsoluteAdapterPosition();
            int to = viewHolder2.getAbsoluteAdapterPosition();
            StagingFragment stagingFragment = this.fragment;
            // Adjacent swaps move the dragged item and shift the items between by one. Example:
            // from 1 to 3 swaps (1,2) then (2,3), so item 1 ends at 3 and items 2 and 3 move to 1
            // and 2.
            if (from < to) {
                for (int i = from; i < to; i++) {
                    Collections.swap(stagingFragment.appAdapter.items, i, i + 1);
                }
            } else {
                for (int i = from; i > to; i--) {
                    Collections.swap(stagingFragment.appAdapter.items, i, i - 1);
                }
            }
            stagingFragment.appAdapter.notifyItemMoved(from, to);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Returns true even when an exception was caught and printed, so the helper treats the
        // move as done.
        return true;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }
}
