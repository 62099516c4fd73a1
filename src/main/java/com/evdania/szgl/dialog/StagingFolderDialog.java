/*
 * Folder editor dialog. It fills the name field from folderData and shows the folder's apps in a
 * three-column grid through StagingFolderMenuAdapter, passing long clicks to
 * StagingFolderDialogHolder and clicks to StagingFolderItemClick. It also gathers the
 * ShopTitleData entries from items, listens for editor actions on the name field, and observes the
 * staging_remove_app_from_folder cache entry. canRequest is shared with StagingFolderItemClick to
 * block overlapping login-code requests.
 */
package com.evdania.szgl.dialog;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdania.szgl.R;
import com.evdania.szgl.adapter.staging.StagingFolderMenuAdapter;
import com.evdania.szgl.bean.staging.drag.AppIconData;
import com.evdania.szgl.bean.staging.drag.FolderData;
import com.evdania.szgl.bean.staging.drag.ShopTitleData;
import com.evdania.szgl.databinding.DialogStagingFolderBinding;
import com.evdania.szgl.view.base.BaseDialogFragment;
import com.evdania.szgl.view.fragment.StagingFolderActions;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommonUtils;
import unnamed.LiveDataObserver;
import unnamed.SearchEditorActionListener;
import unnamed.StagingFolderDialogHolder;
import unnamed.DragItem;

public class StagingFolderDialog extends BaseDialogFragment {

    public ArrayList items = new ArrayList();
    public final ArrayList shopTitles = new ArrayList();
    public StagingFolderActions dragListener;
    /**
     * Must be set before initView, which dereferences it without a null check.
     */
    public FolderData folderData;
    public AppIconData selectedApp;
    public String keyword = "";
    public String newName = "";
    public String originalName;

    public StagingFolderMenuAdapter menuAdapter;

    public DialogStagingFolderBinding binding;
    /**
     * StagingFolderItemClick sets this to false when a request starts and back to true in the
     * request's onFinish.
     */
    public boolean canRequest = true;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_staging_folder;
    }

    @Override
    public final void initView() {
        binding = (DialogStagingFolderBinding) super.binding;
        if (!TextUtils.isEmpty(folderData.getName())) {
            binding.etFolderName.setText(this.folderData.getName());
        }
        this.menuAdapter = new StagingFolderMenuAdapter(getContext(), (List) this.folderData.getList());
        this.binding.recyclerFolderApp.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.binding.recyclerFolderApp.setAdapter(this.menuAdapter);
        this.menuAdapter.folderItemLongClickCallback = new StagingFolderDialogHolder(this);
        this.menuAdapter.folderItemClickCallback = new StagingFolderItemClick(this);
        // Cleared first so that a repeated initView doesn't add the same titles twice.
        this.shopTitles.clear();
        if (this.items != null && this.items.size() > 0) {
            for (Object element : this.items) {
                DragItem item = (DragItem) element;
                // This is an exact class comparison, so subclasses of ShopTitleData are not
                // collected. A null or empty items list leaves shopTitles empty.
                if (item.getClass().equals(ShopTitleData.class)) {
                    this.shopTitles.add((ShopTitleData) item);
                }
            }
        }
        this.binding.etFolderName.setOnEditorActionListener(new SearchEditorActionListener(4, this));
        // Recorded after the field has been filled, so it holds the folder name as loaded.
        this.originalName = this.folderData.getName();
        // With this dialog as the lifecycle owner, the observer is bound to the fragment's
        // lifecycle.
        CommonUtils.getCacheEntry("staging_remove_app_from_folder").observe(this, new LiveDataObserver(7, this));
    }
}
