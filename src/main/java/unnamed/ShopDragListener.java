package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.bean.staging.drag.AppIconData;
import com.evdania.szgl.bean.staging.drag.FolderData;
import com.evdania.szgl.drag.SimpleShopAdapter;
import com.evdania.szgl.view.fragment.StagingFragment;

/**
 * Turns a drop in the website drawer into its change: an icon dropped on an icon makes a folder of
 * the two, an icon dropped on a folder joins it, a plain move is saved 2 s after the last drop.
 */
public final class ShopDragListener {
    public final StagingFragment fragment;
    public final RecyclerView recyclerView;
    public final SimpleShopAdapter adapter;
    public final ShopDragStateCallback stateCallback;

    public ShopDragListener(StagingFragment fragment, RecyclerView recyclerView, SimpleShopAdapter adapter, ShopDragStateCallback stateCallback) {
        this.fragment = fragment;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.stateCallback = stateCallback;
    }

    public void onDragStart() {
        stateCallback.onDragStateChanged(true);
    }

    public void onDragEnd() {
        stateCallback.onDragStateChanged(false);
    }

    public void onMoved() {
        fragment.reorderShopItems();
        fragment.scanCallback.removeMessages(2);
        fragment.scanCallback.sendEmptyMessageDelayed(2, 2000L);
    }

    /**
     * The item at from was dropped on the item at target.
     */
    public void onMerge(int from, int target) {
        if (from < 0 || target < 0 || from >= adapter.items.size() || target >= adapter.items.size()
                || !(adapter.items.get(from) instanceof AppIconData)) {
            return;
        }
        AppIconData dragged = (AppIconData) adapter.items.get(from);
        DragItem targetItem = adapter.items.get(target);
        if (targetItem instanceof FolderData) {
            FolderData folder = (FolderData) targetItem;
            folder.getList().add(dragged);
            adapter.items.remove(from);
            fragment.dragMode = 2;
            fragment.selectedItem = dragged;
            fragment.editingFolder = folder;
            fragment.reorderShopItems();
            adapter.notifyDataSetChanged();
            fragment.postEditFolder(folder, 2, null);
        } else if (targetItem instanceof AppIconData) {
            AppIconData icon = (AppIconData) targetItem;
            FolderData folder = new FolderData();
            folder.setUser_website_category_id(icon.getUser_app_category_id());
            // A local id until the server's folder id replaces it.
            folder.setFolderId("local" + System.currentTimeMillis());
            folder.getList().add(icon);
            folder.getList().add(dragged);
            adapter.items.set(target, folder);
            adapter.items.remove(from);
            fragment.dragMode = 1;
            fragment.editingFolder = folder;
            fragment.reorderShopItems();
            adapter.notifyDataSetChanged();
            fragment.postEditFolder(folder, 1, null);
        }
    }
}
