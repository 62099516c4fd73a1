package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The adapter side of the drawer drag engine: its list and its holders seen as drag holders.
 */
public interface DragItemAdapter {
    List<DragItem> getDragItems();

    DragItemHolder asDragViewHolder(RecyclerView.ViewHolder holder);
}
