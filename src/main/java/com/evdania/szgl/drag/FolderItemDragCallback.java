/*
 * ItemTouchHelper callback that lets folder items be dragged in any direction but never reorders
 * or swipes them. Its only visible effect is lowering the dragged view to half opacity while the
 * finger is down, then restoring full opacity.
 */
package com.evdania.szgl.drag;

import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class FolderItemDragCallback extends ItemTouchHelper.Callback {
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        recyclerView.getClass();
        viewHolder.getClass();
        // 上下左右四个方向均可拖动
        int dragFlags = 15;
        // 15 is UP|DOWN|LEFT|RIGHT (1|2|4|8); the swipe flags of 0 turn swiping off.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        recyclerView.getClass();
        source.getClass();
        target.getClass();
        // Returning false means the move is never accepted, so items keep their positions however
        // far they are dragged.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        viewHolder.getClass();
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        recyclerView.getClass();
        viewHolder.getClass();
        super.clearView(recyclerView, viewHolder);

        View itemView = viewHolder.itemView;
        // Alpha is reset here because onChildDraw may last have set 0.5, and the recycled view
        // would otherwise stay faded.
        itemView.setAlpha(1.0F);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        c.getClass();
        recyclerView.getClass();
        viewHolder.getClass();
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        Log.d("Folder", "onChildDraw");
        viewHolder.itemView.getTop();
        viewHolder.itemView.getLeft();

        View itemView = viewHolder.itemView;
        // isCurrentlyActive is false once the finger lifts and the view animates back, so full
        // opacity returns during that settle.
        if (isCurrentlyActive) {
            itemView.setAlpha(0.5F);
        } else {
            itemView.setAlpha(1.0F);
        }
    }
}
