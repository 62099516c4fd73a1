/*
 * Binds a PreviewData item as a single text line. It can be moved but is never a target or merged,
 * and it ignores selection changes.
 */
package com.evdania.szgl.drag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.staging.drag.PreviewData;

import unnamed.DragItem;

/**
 * 预览的ViewHolder
 */
public final class PreviewViewHolder extends BaseDataVH {
    public final TextView contentView;

    public PreviewViewHolder(View view) {
        super(view);
        view = view.findViewById(R.id.tv_content);
        view.getClass();
        this.contentView = (TextView) view;
    }

    @Override
    public boolean canMerge(RecyclerView.ViewHolder viewHolder) {
        return false;
    }

    @Override
    public boolean canBeTarget(RecyclerView.ViewHolder viewHolder) {
        return false;
    }

    @Override
    public void setDragging(boolean dragging) {
        final float f = 1.0f;
        View itemView = this.itemView;

        // 0.8 while dragging and 1.0 otherwise, matching the other drag holders.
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
    public void updateSelection(RecyclerView.ViewHolder viewHolder, boolean selected) {
    }

    @Override
    public void bindData(DragItem data) {
        data.getClass();
        String fallback = null;
        // For a non-PreviewData item or a null title, the text is set to null, and a TextView
        // shows null as empty.
        PreviewData preview = data instanceof PreviewData ? (PreviewData) data : null;
        String title;
        if (preview != null) {
            title = preview.getTitle();
        } else {
            title = null;
        }

        CharSequence text;
        if (title != null) {
            text = title;
        } else {
            text = fallback;
        }

        this.contentView.setText(text);
    }
}
