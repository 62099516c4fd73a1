/*
 * Holds one icon cell of a folder grid and caches the name TextView that FolderAdapter fills and
 * then hides.
 */
package com.evdania.szgl.drag;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.szgl.R;

public final class FolderItemVH extends RecyclerView.ViewHolder {
    public final TextView nameView;

    public FolderItemVH(View view) {
        super(view);
        view = view.findViewById(R.id.tv_staging_app_name);
        view.getClass();
        this.nameView = (TextView) view;
    }
}
