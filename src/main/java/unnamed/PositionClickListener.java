package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.adapter.staging.StagingAdapter;
import com.evdania.szgl.adapter.staging.StagingFolderMenuAdapter;
import com.evdania.szgl.drag.FolderViewHolder;
import com.evdania.szgl.drag.SimpleViewHolder;

/**
 * Item clicks that carry their owner and payload. 2: a drawer folder, 6: a drawer icon (both go to
 * the holder's listener with the bound item); 7: an app of the app grid; 8: an app in the folder
 * dialog (both by the holder's position).
 */
public final class PositionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public PositionClickListener(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                ((FolderViewHolder) owner).listener.invoke(payload);
                return;
            case 6:
                ((SimpleViewHolder) owner).listener.invoke(payload);
                return;
            case 7:
                ((StagingAdapter) owner).itemClickCallback.openApp(((RecyclerView.ViewHolder) payload).getAbsoluteAdapterPosition());
                return;
            case 8:
                ((StagingFolderMenuAdapter) owner).folderItemClickCallback.onItemClick(((RecyclerView.ViewHolder) payload).getAbsoluteAdapterPosition());
                return;
            default:
        }
    }
}
