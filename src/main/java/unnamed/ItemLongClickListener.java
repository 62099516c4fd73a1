package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A long press on a row of a plain RecyclerView adapter, with the row's holder and position.
 */
public interface ItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View view);
}
