/*
 * Adapter for the staging drag list, which holds mixed DragItem objects. getItemViewType maps each
 * item's class to a type, onCreateViewHolder maps the type to a layout and holder, and
 * onBindViewHolder passes the item to that holder's bindData. Through DragItemAdapter it returns
 * its live list and casts holders to DragItemHolder, so edits the drag code makes to the list
 * change what the adapter shows.
 */
package com.evdania.szgl.drag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.staging.drag.AppIconData;
import com.evdania.szgl.bean.staging.drag.FolderData;
import com.evdania.szgl.bean.staging.drag.PreviewData;
import com.evdania.szgl.bean.staging.drag.ShopTitleData;
import com.evdania.szgl.view.fragment.StagingItemClickHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DragItemAdapter;
import unnamed.DragItem;
import unnamed.DragItemHolder;

public final class SimpleShopAdapter extends RecyclerView.Adapter implements DragItemAdapter {
    public final Context context;
    public final ArrayList<DragItem> items;
    /**
     * Copied into holders only when they are created, and only into FolderViewHolder and
     * SimpleViewHolder, so it must be set before the list first creates views.
     */
    public StagingItemClickHandler listener;

    public SimpleShopAdapter(FragmentActivity context) {
        super();
        context.getClass();
        this.context = (Context) context;
        this.items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();

        int layoutId = 0;
        Context context = this.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        // Types 1 to 3 get the folder, preview and title layouts; any other type, including 0,
        // gets the simple icon layout.
        switch (viewType) {
            case 1:
                layoutId = R.layout.item_folder_data_layout;
                view = inflater.inflate(layoutId, parent, false);
                view.getClass();
                return new FolderViewHolder(view, this.listener);
            case 2:
                layoutId = R.layout.item_preview_data_layout;
                view = inflater.inflate(layoutId, parent, false);
                return new PreviewViewHolder(Objects.requireNonNull(view));
            case 3:
                layoutId = R.layout.item_title_data_layout;
                view = inflater.inflate(layoutId, parent, false);
                return new TitleViewHolder(Objects.requireNonNull(view));
            default:
                layoutId = R.layout.item_simple_data_layout;
                view = inflater.inflate(layoutId, parent, false);
                view.getClass();
                SimpleViewHolder result = new SimpleViewHolder(view);
                result.listener = this.listener;
                return result;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast needs every holder from onCreateViewHolder to extend BaseDataVH.
        BaseDataVH vh = (BaseDataVH) holder;
        vh.getClass();
        DragItem data = (DragItem) this.items.get(position);
        vh.bindData(data);
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        // AppIconData maps to 0, FolderData to 1, PreviewData to 2 and ShopTitleData to 3. Any
        // other class gets the base adapter's value, 0, and so the simple icon layout.
        return ((int) ((item instanceof AppIconData) ? 0 : (item instanceof FolderData) ? 1 : (item instanceof PreviewData) ? 2 : (item instanceof ShopTitleData) ? 3 : super.getItemViewType(position)));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public List<DragItem> getDragItems() {
        return items;
    }

    @Override
    public DragItemHolder asDragViewHolder(RecyclerView.ViewHolder holder) {
        // Returns null for a holder that does not implement DragItemHolder.
        return (DragItemHolder) (holder instanceof DragItemHolder ? (DragItemHolder) holder : null);
    }
}
