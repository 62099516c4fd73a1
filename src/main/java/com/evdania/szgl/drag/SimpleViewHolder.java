/*
 * Binds an AppIconData item as an app icon with its name and logo. As a DragItemHolder it can be
 * moved, merged and targeted with any holder. While selected it dims the given holder's logo to
 * half opacity.
 */
package com.evdania.szgl.drag;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.staging.drag.AppIconData;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.fragment.StagingItemClickHandler;

import unnamed.DragItem;
import unnamed.PositionClickListener;

/**
 * 图标数据的ViewHolder
 */
public final class SimpleViewHolder extends BaseDataVH {
    /**
     * Set by SimpleShopAdapter right after construction rather than passed in.
     */
    public StagingItemClickHandler listener;

    public SimpleViewHolder(View view) {
        super(view);
    }

    @Override
    public void setDragging(boolean dragging) {
        final float f = 1.0f;
        View itemView = this.itemView;

        if (!dragging) {
            itemView.setAlpha(f);
        } else {
            itemView.setAlpha(0.8F);
        }
    }

    @Override
    public boolean canMove(RecyclerView.ViewHolder viewHolder) {
        return true;
    }

    @Override
    public boolean canMerge(RecyclerView.ViewHolder viewHolder) {
        return true;
    }

    @Override
    public boolean canBeTarget(RecyclerView.ViewHolder viewHolder) {
        return true;
    }

    @Override
    public void updateSelection(RecyclerView.ViewHolder viewHolder, boolean selected) {
        // Same pattern as FolderViewHolder, but the passed holder's iv_staging_app_logo is dimmed
        // to 0.5 or restored to 1.0. Missing views are skipped.
        final float f = 0.5f;

        this.itemView.setSelected(selected);
        if (this.itemView.isSelected()) {
            if (viewHolder != null) {
                View targetView = viewHolder.itemView;
                if (targetView != null) {
                    ImageView logoView = targetView.findViewById(R.id.iv_staging_app_logo);
                    if (logoView != null) {
                        logoView.setAlpha(f);
                    }
                }
            }
        } else if (viewHolder != null) {
            View targetView = viewHolder.itemView;
            ImageView logoView;
            if (targetView != null) {
                logoView = targetView.findViewById(R.id.iv_staging_app_logo);
                if (logoView != null) {
                    logoView.setAlpha(1.0F);
                }
            }
        }
    }

    @Override
    public void bindData(DragItem data) {
        data.getClass();
        // The cast expects AppIconData, which SimpleShopAdapter sends here as type 0; the name
        // goes through String.valueOf, so a null name shows as "null".
        final AppIconData data2 = (AppIconData) data;

        ((TextView) this.itemView.findViewById(R.id.tv_staging_app_name)).setText(String.valueOf(data2.getApplication_name()));
        this.itemView.setOnClickListener(new PositionClickListener(6, this, data));

        Context context = this.itemView.getContext();
        String icon = data2.getLogo();
        ImageView imageView = (ImageView) this.itemView.findViewById(R.id.iv_staging_app_logo);
        // The placeholder is passed to GlideEngine together with the logo, which may be null.
        GlideEngine.loadImageWithPlaceHolder(context, icon, imageView, R.mipmap.icon_staging_placeholder);
    }
}
