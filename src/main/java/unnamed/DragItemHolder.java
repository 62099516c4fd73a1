package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A drawer view holder as the drag engine drives it: how it looks while dragged or hovered, and
 * whether another holder may move onto it, merge into it or use it as a drop target.
 */
public interface DragItemHolder {
    void setDragging(boolean dragging);

    void updateSelection(RecyclerView.ViewHolder target, boolean selected);

    boolean canBeTarget(RecyclerView.ViewHolder viewHolder);

    boolean canMerge(RecyclerView.ViewHolder viewHolder);

    boolean canMove(RecyclerView.ViewHolder viewHolder);
}
