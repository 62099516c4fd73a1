/*
 * RecyclerView adapter for app entries, each row showing a name and an icon that is loaded with a
 * placeholder. The constructor copies the given entries into its own items list, so later adds or
 * removes on the caller's list are not seen here, though the entry objects themselves are shared.
 * Click and long-click listeners are attached during binding, and only for whichever of
 * itemClickCallback and itemLongClickCallback is set. Both callbacks must therefore be assigned
 * before rows are bound.
 */
package com.evdania.szgl.adapter.staging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.R;
import com.evdania.szgl.bean.staging.StagingAppBean;
import com.evdania.szgl.util.glide.GlideEngine;
import com.evdania.szgl.view.fragment.StagingFolderActions;

import java.util.ArrayList;

import unnamed.ItemLongClickCallback;
import unnamed.PositionClickListener;
import unnamed.PositionLongClickListener;

public class StagingAdapter extends RecyclerView.Adapter<StagingAdapter.ViewHolder> {

    public final ArrayList<StagingAppBean> items = new ArrayList<>();

    public final LayoutInflater inflater;

    public StagingFolderActions itemClickCallback;
    public ItemLongClickCallback itemLongClickCallback;

    /**
     * The context is used only to build the inflater, which later also supplies the context for
     * image loading.
     */
    public StagingAdapter(FragmentActivity context, @NonNull ArrayList<StagingAppBean> items){
        inflater = LayoutInflater.from(context);
        this.items.addAll(items);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(items.get(position).getName());
        // The placeholder drawable shows until GlideEngine delivers the icon for this entry.
        GlideEngine.loadImageWithPlaceHolder(inflater.getContext(),items.get(position).getIcon(),holder.logo,R.mipmap.icon_staging_placeholder);

        // Listeners are set here but never cleared, so a recycled holder keeps any listener
        // attached during an earlier bind. Each listener receives the adapter and the holder, so
        // it can look up the row's current position.
        if (null != itemClickCallback) {
            holder.itemView.setOnClickListener(new PositionClickListener(7, this, holder));
        }
        if (null != itemLongClickCallback) {
            holder.itemView.setOnLongClickListener(new PositionLongClickListener(this, holder, 1));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the view to RecyclerView, while the parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.rv_item_staging_app_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the logo and name views once, when the row is created, so binding does not search
     * the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_staging_app_logo);
            name = itemView.findViewById(R.id.tv_staging_app_name);
        }
    }

}
