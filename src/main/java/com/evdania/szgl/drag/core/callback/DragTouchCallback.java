package com.evdania.szgl.drag.core.callback;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.bean.staging.drag.ShopTitleData;

import java.util.Collections;
import java.util.List;

import unnamed.DragItem;
import unnamed.DragItemAdapter;
import unnamed.DragItemHolder;
import unnamed.ShopDragListener;

/**
 * Drag engine of the website drawer. A held item either moves (it swaps its way through the list,
 * across category titles too) or, when its centre rests on the middle of an icon or folder that
 * accepts it, merges into that item on release. The listener turns a drop into a merge or a
 * saved move.
 */
public class DragTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Share of an item's width and height, measured from its centre, in which a hovering item
     * merges instead of moving.
     */
    private static final float MERGE_ZONE = 0.3f;

    public final DragItemAdapter adapter;
    public ShopDragListener dragListener;

    /** The item that a release would merge into, or null for a move. */
    public RecyclerView.ViewHolder mergeTarget;
    /** Whether the current drag has changed the order. */
    public boolean moved;

    public DragTouchCallback(DragItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        DragItemHolder holder = adapter.asDragViewHolder(viewHolder);
        if (holder == null || !holder.canMove(viewHolder)) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        // No swapping while the held item hovers over something it would merge into.
        if (mergeTarget != null) {
            return false;
        }
        DragItemHolder targetHolder = adapter.asDragViewHolder(target);
        return targetHolder != null && targetHolder.canBeTarget(current);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getAbsoluteAdapterPosition();
        int to = target.getAbsoluteAdapterPosition();
        List<DragItem> items = adapter.getDragItems();
        if (from < 0 || to < 0 || from >= items.size() || to >= items.size()) {
            return false;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        recyclerView.getAdapter().notifyItemMoved(from, to);
        moved = true;
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            DragItemHolder holder = adapter.asDragViewHolder(viewHolder);
            if (holder != null) {
                holder.setDragging(true);
            }
            moved = false;
            mergeTarget = null;
            if (dragListener != null) {
                dragListener.onDragStart();
            }
        }
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && isCurrentlyActive) {
            View view = viewHolder.itemView;
            updateMergeTarget(recyclerView, viewHolder, view.getLeft() + dX + view.getWidth() / 2f, view.getTop() + dY + view.getHeight() / 2f);
        }
    }

    /**
     * Finds the item whose middle the held item's centre (x, y) rests on and marks it as the merge
     * target when both sides allow a merge; otherwise clears the mark.
     */
    public void updateMergeTarget(RecyclerView recyclerView, RecyclerView.ViewHolder dragged, float x, float y) {
        RecyclerView.ViewHolder found = null;
        DragItemHolder draggedHolder = adapter.asDragViewHolder(dragged);
        if (draggedHolder != null && draggedHolder.canMerge(dragged)) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                if (child == dragged.itemView) {
                    continue;
                }
                float centerX = child.getLeft() + child.getTranslationX() + child.getWidth() / 2f;
                float centerY = child.getTop() + child.getTranslationY() + child.getHeight() / 2f;
                if (Math.abs(x - centerX) > child.getWidth() * MERGE_ZONE || Math.abs(y - centerY) > child.getHeight() * MERGE_ZONE) {
                    continue;
                }
                RecyclerView.ViewHolder candidate = recyclerView.getChildViewHolder(child);
                DragItemHolder targetHolder = adapter.asDragViewHolder(candidate);
                int position = candidate.getAbsoluteAdapterPosition();
                if (targetHolder != null && targetHolder.canBeTarget(dragged) && position >= 0
                        && !(adapter.getDragItems().get(position) instanceof ShopTitleData)) {
                    found = candidate;
                }
                break;
            }
        }
        if (found == mergeTarget) {
            return;
        }
        select(mergeTarget, false);
        mergeTarget = found;
        select(mergeTarget, true);
    }

    private void select(RecyclerView.ViewHolder holder, boolean selected) {
        DragItemHolder dragHolder = holder == null ? null : adapter.asDragViewHolder(holder);
        if (dragHolder != null) {
            dragHolder.updateSelection(holder, selected);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        DragItemHolder holder = adapter.asDragViewHolder(viewHolder);
        if (holder != null) {
            holder.setDragging(false);
        }
        RecyclerView.ViewHolder target = mergeTarget;
        mergeTarget = null;
        boolean wasMoved = moved;
        moved = false;
        if (dragListener == null) {
            return;
        }
        if (target != null) {
            select(target, false);
            dragListener.onMerge(viewHolder.getAbsoluteAdapterPosition(), target.getAbsoluteAdapterPosition());
        } else if (wasMoved) {
            dragListener.onMoved();
        }
        dragListener.onDragEnd();
    }
}
