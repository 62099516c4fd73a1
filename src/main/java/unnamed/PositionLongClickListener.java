package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.adapter.staging.StagingAdapter;
import com.evdania.szgl.adapter.staging.StagingFolderMenuAdapter;

/**
 * Item long presses by the holder: 0 a picked media tile of the post editor (adapter is the grid's
 * long-click listener), 1 an app of the app grid, 2 an app in the folder dialog.
 */
public final class PositionLongClickListener implements View.OnLongClickListener {
    public final Object adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public PositionLongClickListener(Object adapter, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            case 0:
                ((ItemLongClickListener) adapter).onItemLongClick(holder, holder.getAbsoluteAdapterPosition(), view);
                return true;
            case 1:
                ((StagingAdapter) adapter).itemLongClickCallback.onItemLongClick(holder);
                return true;
            case 2:
                ((StagingFolderMenuAdapter) adapter).folderItemLongClickCallback.onLongClick(holder.getAbsoluteAdapterPosition());
                return true;
            default:
                return false;
        }
    }
}
