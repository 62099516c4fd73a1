/*
 * Binds a FolderData tile in the staging drag list: a nested two-column grid of its entries, the
 * folder name and a click mask. As a DragItemHolder it can be moved and can be a target, but
 * canMerge is false. Selection marks this tile and changes the opacity of the given holder's
 * nested grid.
 */
package com.evdania.szgl.drag;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.staging.drag.FolderData;
import com.evdania.szgl.view.fragment.StagingItemClickHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.DragItem;
import unnamed.PositionClickListener;

/**
 * 文件夹数据的ViewHolder
 */
public final class FolderViewHolder extends BaseDataVH {
    public final StagingItemClickHandler listener;
    public final View maskView;
    public final TextView nameView;

    public FolderViewHolder(final View itemView, final StagingItemClickHandler listener) {
        super(itemView);
        View viewById = itemView.findViewById(R.id.clk_mask);
        // The getClass calls throw a NullPointerException at once if the layout lacks the view.
        viewById.getClass();
        this.maskView = viewById;
        Object viewById2 = itemView.findViewById(R.id.tv_staging_app_name);
        viewById2.getClass();
        this.nameView = (TextView) viewById2;
        this.listener = listener;
    }

    @Override
    public void setDragging(final boolean dragging) {
        final View itemView = this.itemView;
        if (dragging) {
            // 0.8 while dragging and 1.0 otherwise, the same values the other drag holders use.
            itemView.setAlpha(0.8f);
        } else {
            itemView.setAlpha(1.0f);
        }
    }

    @Override
    public void updateSelection(final RecyclerView.ViewHolder viewHolder, final boolean selected) {
        this.itemView.setSelected(selected);
        if (this.itemView.isSelected()) {
            if (viewHolder != null) {
                final View targetView = viewHolder.itemView;
                if (targetView != null) {
                    final RecyclerView recyclerView = targetView.findViewById(R.id.recycler_view);
                    if (recyclerView != null) {
                        recyclerView.setAlpha(0.5f);
                        return;
                    }
                }
            }
        } else if (viewHolder != null) {
            final View targetView = viewHolder.itemView;
            if (targetView != null) {
                final RecyclerView recyclerView = targetView.findViewById(R.id.recycler_view);
                if (recyclerView != null) {
                    recyclerView.setAlpha(1.0f);
                }
            }
        }
    }

    /**
     * These answers do not depend on the other holder: target and move are always allowed, merge
     * never.
     */
    @Override
    public boolean canBeTarget(final RecyclerView.ViewHolder viewHolder) {
        return true;
    }

    @Override
    public boolean canMerge(final RecyclerView.ViewHolder viewHolder) {
        return false;
    }

    @Override
    public boolean canMove(final RecyclerView.ViewHolder viewHolder) {
        return true;
    }

    @Override
    public void bindData(final DragItem data) {
        data.getClass();

        // The cast expects only FolderData here; SimpleShopAdapter routes FolderData as view type
        // 1 to this holder.
        final FolderData data2 = (FolderData) data;
        final Context context = this.itemView.getContext();
        final RecyclerView recyclerView = (RecyclerView) this.itemView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // Each bind builds a new grid manager and adapter. The adapter gets the folder list's
        // elements through clear and addAll, so later changes to that list show only after a
        // rebind.
        final FolderAdapter adapter = new FolderAdapter(Objects.requireNonNull(context));
        final List list = data2.getList();
        list.getClass();
        final ArrayList items = adapter.items;
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        this.nameView.setText(data2.getName());
        // This passes itself, so a recycled tile clears its selected flag and its own grid returns
        // to full opacity.
        this.updateSelection(this, false);

        this.maskView.setOnClickListener(new PositionClickListener(2, this, data));
    }

}
