package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.szgl.adapter.staging.StagingAdapter;
import com.evdania.szgl.bean.find.FindContentBean;
import com.evdania.szgl.bean.media.GalleryBean;
import com.evdania.szgl.bean.media.ImageDate;
import com.evdania.szgl.dialog.pop_window.EditFindContentWindow;
import com.evdania.szgl.adapter.staging.StagingFolderMenuAdapter;
import com.evdania.szgl.drag.FolderViewHolder;
import com.evdania.szgl.drag.SimpleViewHolder;
import com.evdania.szgl.view.activity.media.PhotoViewActivity;

import java.util.ArrayList;

/**
 * Item clicks that carry their owner and payload. 0: copy link in the own-content menu; 1, 4: play a
 * feed row's video; 2: a drawer folder, 6: a drawer icon (both go to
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
            case 0:
                EditFindContentWindow.copyToClipboard((EditFindContentWindow) owner, (Context) payload);
                return;
            case 1:
            case 4:
                // The video poster of a feed row plays the post's video full screen.
                Context context = ((BaseQuickAdapter) owner).getContext();
                ArrayList<GalleryBean> videos = new ArrayList<>();
                videos.add(new GalleryBean(true, ((FindContentBean) payload).getPost_info().getVideo()));
                ImageDate.getInstance().save("data", videos);
                context.startActivity(new Intent(context, PhotoViewActivity.class).putExtra("type", "playVideo").putExtra("index", 0));
                return;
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
