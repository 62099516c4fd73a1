package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.view.activity.find.EditCircleArticleActivity;

/**
 * A long press on a picked media tile of the post editor starts dragging it; the add tile (view
 * type 1) never moves.
 */
public final class PreviewLongClickListener implements ItemLongClickListener {
    public final EditCircleArticleActivity activity;

    public PreviewLongClickListener(EditCircleArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view) {
        if (holder.getItemViewType() != 1) {
            activity.itemTouchHelper.startDrag(holder);
        }
    }
}
