/*
 * Common base for the staging drag list's view holders: each subclass binds one DragItem and also
 * answers the DragItemHolder drag queries.
 */
package com.evdania.szgl.drag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DragItem;
import unnamed.DragItemHolder;

/**
 * 抽象的ViewHolder，必须实现DragItemHolder接口
 */
public abstract class BaseDataVH extends RecyclerView.ViewHolder implements DragItemHolder {
    public BaseDataVH(View view) {
        super(view);
    }

    /**
     * 绑定数据
     *
     * @param data item数据
     */
    public abstract void bindData(DragItem data);
}
