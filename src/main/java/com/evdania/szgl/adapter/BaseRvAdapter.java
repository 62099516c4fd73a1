/*
 * Keeps row items in a public list and inflates one data-bound layout per row; binding a row
 * passes only the item at its position to the subclass's onBindData, never the holder or the
 * position.
 */
package com.evdania.szgl.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.szgl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over dataList whose rows are data-bound layouts (getLayoutId, the chat message row
 * unless overridden); a row's binding is found with DataBindingUtil.getBinding(itemView).
 */
public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * getData and getDataList both return this same list, so any edit to it changes what the
     * adapter shows.
     */
    public List<T> dataList = new ArrayList<>();
    public Context mContext;
    public Context context;

    public int getLayoutId() {
        return R.layout.item_rv_message;
    }

    public List<T> getData() {
        return dataList;
    }

    public List<T> getDataList() {
        return dataList;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both context fields stay null until the first row is created, and are then set from the
        // parent.
        mContext = parent.getContext();
        context = mContext;
        // viewType is not read, so every row uses the layout from getLayoutId.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), parent, false);
        return new BaseViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        onBindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public abstract void onBindData(Object object);
}
