/*
 * Lets the user long-press and drag items of the activity's image list to reorder them through
 * RecyclerView's ItemTouchHelper. Items of view type 1 are never reordered, and a drop onto one
 * changes nothing. Other items drop to 0.7 alpha when a drag starts, grow to 1.1 scale on the
 * first drawn frame and shrink back with full alpha on release. Two activity flags gate those
 * animations: isSingleSelect for the grow step and isPublishing for the shrink step, each cleared
 * when used. Swiping is turned off.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;

import java.util.Collections;

public final class ArticleDragCallback extends ItemTouchHelper.Callback {
    /**
     * Owner of the adapter, its images list and both animation flags that this callback reads and
     * clears.
     */
    public final EditCircleArticleActivity activity;

    public ArticleDragCallback(EditCircleArticleActivity editCircleArticleActivity) {
        activity = editCircleArticleActivity;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int itemViewType = viewHolder.getItemViewType();
        EditCircleArticleActivity editCircleArticleActivity = activity;
        // Items of view type 1 take no part in dragging
        if (itemViewType != 1) {
            viewHolder.itemView.setAlpha(1.0f);
            // The shrink from 1.1 back to 1.0 over 50 ms runs only when isPublishing is set;
            // clearing it first stops a later release from repeating it.
            if (editCircleArticleActivity.isPublishing) {
                editCircleArticleActivity.isPublishing = false;
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1.0f), ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1.0f));
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.setDuration(50L);
                animatorSet.start();
                animatorSet.addListener(new ScaleDownListener(this));
            }
            // Lets ItemTouchHelper undo the changes it made to the view during the drag.
            super.clearView(recyclerView, viewHolder);
            // Rebinds the released item at its current adapter position, which reflects all swaps
            // done in onMove.
            editCircleArticleActivity.adapter.notifyItemChanged(viewHolder.getAbsoluteAdapterPosition());
        }
    }

    @Override
    public final long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        int unused = EditCircleArticleActivity.DEFAULT_VALUE;
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Called as a drag is about to begin, so the 0.7 alpha marks the picked-up item until
        // clearView restores 1.0.
        if (viewHolder.getItemViewType() != 1) {
            viewHolder.itemView.setAlpha(0.7f);
        }
        // 15 is UP|DOWN|LEFT|RIGHT (1+2+4+8) as drag directions, and 0 means no swipe directions;
        // these flags come back for every view type.
        return ItemTouchHelper.Callback.makeMovementFlags(15, 0);
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        // A long press on an item starts the drag, with no separate drag handle needed.
        return true;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dx, float dy, int actionState, boolean isActive) {
        int itemViewType = viewHolder.getItemViewType();
        EditCircleArticleActivity editCircleArticleActivity = activity;
        if (itemViewType != 1) {
            // onChildDraw runs on every frame of a drag, so clearing isSingleSelect here keeps the
            // 50 ms grow to 1.1 to a single run.
            if (editCircleArticleActivity.isSingleSelect) {
                editCircleArticleActivity.isSingleSelect = false;
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.0f, 1.1f), ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.0f, 1.1f));
                animatorSet.setDuration(50L);
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.start();
                animatorSet.addListener(new ScaleUpListener(this));
            }
            // Only the parent call moves the view by dx and dy, so an item of type 1 is not drawn
            // following the finger.
            super.onChildDraw(canvas, recyclerView, viewHolder, dx, dy, actionState, isActive);
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        try {
            // Both positions index the adapter's images list directly.
            int fromPosition = viewHolder.getAbsoluteAdapterPosition();
            int toPosition = target.getAbsoluteAdapterPosition();
            if (target.getItemViewType() != 1) {
                EditCircleArticleActivity editCircleArticleActivity = activity;
                try {
                    // Adjacent swaps shift the items in between by one. Example: from 2 to 5 swaps
                    // (2,3), (3,4), (4,5). From 5 to 2 swaps (5,4), (4,3), (3,2).
                    if (fromPosition < toPosition) {
                        for (int i = fromPosition; i < toPosition; i++) {
                            Collections.swap(editCircleArticleActivity.adapter.images, i, i + 1);
                        }
                    } else {
                        for (int i = fromPosition; i > toPosition; i--) {
                            Collections.swap(editCircleArticleActivity.adapter.images, i, i - 1);
                        }
                    }
                    // The list must already be in its new order here; notifyItemMoved animates one
                    // move rather than rebinding everything.
                    editCircleArticleActivity.adapter.notifyItemMoved(fromPosition, toPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every path returns true, including failures, so ItemTouchHelper always treats the move
        // as done.
        return true;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes null when the selection is cleared; that case counts as type 1,
        // so the parent is not called on release.
        int itemViewType = viewHolder != null ? viewHolder.getItemViewType() : 1;
        if (itemViewType != 1) {
            super.onSelectedChanged(viewHolder, actionState);
        }
    }

    /**
     * Never reached, because getMovementFlags gives no swipe directions.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
