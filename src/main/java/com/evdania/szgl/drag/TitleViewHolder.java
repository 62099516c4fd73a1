/*
 * Answers DragTouchCallback's queries for a title row: canMove false gives it no drag flags,
 * canBeTarget true lets canDropOver swap held items past it, and merging into it is blocked by the
 * ShopTitleData check in updateMergeTarget.
 */
package com.evdania.szgl.drag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.staging.drag.ShopTitleData;

import unnamed.DragItem;

/**
 * 分类标题的ViewHolder: never dragged and never merged into, but items may move past it into
 * another category.
 */
public final class TitleViewHolder extends BaseDataVH {
    public final TextView nameView;

    public TitleViewHolder(View view) {
        super(view);
        this.nameView = view.findViewById(R.id.tv_content);
    }

    @Override
    public void setDragging(boolean dragging) {
        // Ignores the flag and keeps the row fully opaque.
        this.itemView.setAlpha(1.0f);
    }

    @Override
    public void updateSelection(RecyclerView.ViewHolder viewHolder, boolean selected) {
        this.itemView.setSelected(selected);
    }

    @Override
    public boolean canBeTarget(RecyclerView.ViewHolder viewHolder) {
        return true;
    }

    @Override
    public boolean canMerge(RecyclerView.ViewHolder viewHolder) {
        return false;
    }

    @Override
    public boolean canMove(RecyclerView.ViewHolder viewHolder) {
        return false;
    }

    @Override
    public void bindData(DragItem data) {
        // Any DragItem that is not a ShopTitleData throws ClassCastException here.
        this.nameView.setText(((ShopTitleData) data).getName());
    }
}
