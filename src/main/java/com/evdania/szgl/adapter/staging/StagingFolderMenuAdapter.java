/*
 * RecyclerView adapter for the apps inside a folder menu. Each row shows an app name and a logo
 * loaded from a URL. The constructor copies the given entries into its own items list, so later
 * changes to the caller's list are not reflected. Click and long-click listeners are attached
 * while binding, and only for whichever of folderItemClickCallback and folderItemLongClickCallback
 * is non-null when the row is bound. Those two fields must therefore be set before the list is
 * shown, or before it is bound again.
 */
package com.evdania.szgl.adapter.staging;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.staging.drag.AppIconData;
import com.evdania.szgl.dialog.StagingFolderItemClick;
import com.evdania.szgl.util.glide.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import unnamed.PositionClickListener;
import unnamed.PositionLongClickListener;
import unnamed.StagingFolderDialogHolder;

public class StagingFolderMenuAdapter extends RecyclerView.Adapter<StagingFolderMenuAdapter.ViewHolder> {

    public final ArrayList<AppIconData> items = new ArrayList<>();

    public final LayoutInflater inflater;

    public StagingFolderItemClick folderItemClickCallback;
    public StagingFolderDialogHolder folderItemLongClickCallback;

    public StagingFolderMenuAdapter(Context context, @NonNull List<AppIconData> items){
        inflater = LayoutInflater.from(context);
        this.items.addAll(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The text area is made visible on every bind, so a recycled holder shows it whatever
        // visibility it had before.
        holder.appMsgLayout.setVisibility(View.VISIBLE);
        //设置数据图片
        AppIconData iconData = items.get(position);
        holder.name.setText(iconData.getApplication_name());
        // Logs the logo address at debug level on every bind, so scrolling a long folder writes
        // one line per row shown.
        Log.d("StagingShopMenuAdapter", "onBindViewHolder: image" + iconData.getLogo());

        // The logo goes through the URL loader without a placeholder, so a recycled row may
        // briefly show the previous logo until the load finishes.
        GlideEngine.loadUrlImage(inflater.getContext(), iconData.getLogo(), holder.logo);

        // As with the long-click listener below, the listener is only ever set, never removed.
        // Each listener gets this adapter and the holder, from which the bound position can be
        // read.
        if (null != folderItemClickCallback) {
            holder.itemView.setOnClickListener(new PositionClickListener(8, this, holder));
        }

        if (null != folderItemLongClickCallback) {
            holder.itemView.setOnLongClickListener(new PositionLongClickListener(this, holder, 2));
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to RecyclerView, while the parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.rv_item_staging_shop_folder_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the row's child views, looked up once when the row is created, for use during
     * binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView name;
        public final View imageContainer;
        public final View appMsgLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_staging_app_logo);
            name = itemView.findViewById(R.id.tv_staging_app_name);
            imageContainer = itemView.findViewById(R.id.msl_image_container);
            appMsgLayout = itemView.findViewById(R.id.ll_app_msg_layout);
        }
    }

}
