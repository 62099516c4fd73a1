/*
 * Adapter for the small icon grid inside a folder tile. FolderViewHolder fills items with the
 * folder's entries, and this adapter binds at most the first four as FolderItemVH cells. Each cell
 * loads its app logo with a placeholder and hides the name.
 */
package com.evdania.szgl.drag;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.staging.drag.AppIconData;
import com.evdania.szgl.util.glide.GlideEngine;

import unnamed.DragItem;

import java.util.ArrayList;

public final class FolderAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final ArrayList items;

    public FolderAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList();
    }

    // 文件夹内最多显示 4 个图标
    @Override
    public int getItemCount() {
        // With 6 items the count is 4, so positions 0 to 3 are bound and items 4 and 5 never
        // appear.
        return Math.min(this.items.size(), 4);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderItemVH vh = (FolderItemVH) holder;
        vh.getClass();
        DragItem data = (DragItem) this.items.get(position);
        TextView nameView = vh.nameView;
        // Entries that are not AppIconData get the text "null" through String.valueOf, and null is
        // passed as the logo to GlideEngine; the name view is hidden in every case.
        boolean isAppIcon = data instanceof AppIconData;
        String logo = null;

        AppIconData appIcon;
        if (isAppIcon) {
            appIcon = (AppIconData) data;
        } else {
            appIcon = null;
        }

        nameView.setText(String.valueOf(appIcon != null ? appIcon.getApplication_name() : null));
        nameView.setVisibility(View.GONE);

        Context context = vh.itemView.getContext();
        AppIconData logoData;
        if (isAppIcon) {
            logoData = (AppIconData) data;
        } else {
            logoData = null;
        }

        if (logoData != null) {
            logo = logoData.getLogo();
        }

        ImageView logoView = vh.itemView.findViewById(R.id.iv_staging_app_logo);
        GlideEngine.loadImageWithPlaceHolder(context, logo, logoView, R.mipmap.icon_staging_placeholder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();

        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = this.inflater.inflate(R.layout.item_folder_item_layout, parent, false);
        view.getClass();
        return new FolderItemVH(view);
    }
}
