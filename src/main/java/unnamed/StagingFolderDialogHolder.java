package unnamed;

import com.evdania.szgl.dialog.AppRemoveFromFolderDialog;
import com.evdania.szgl.dialog.StagingFolderDialog;

/**
 * Long press on an app in the folder dialog: remembers the app and its folder, then offers the
 * categories to move it into (the folder's own category preselected).
 */
public final class StagingFolderDialogHolder {
    public final StagingFolderDialog dialog;
    public StagingFolderDialogHolder(StagingFolderDialog dialog) {
        this.dialog = dialog;
    }

    public void onLongClick(int position) {
        StagingFolderDialog dialog = this.dialog;
        dialog.selectedApp = dialog.menuAdapter.items.get(position);
        dialog.keyword = dialog.folderData.getUser_website_category_id();
        dialog.newName = dialog.folderData.getFolderId();
        AppRemoveFromFolderDialog removeDialog = new AppRemoveFromFolderDialog();
        removeDialog.appList.addAll(dialog.shopTitles);
        removeDialog.searchKey = dialog.folderData.getUser_website_category_id();
        removeDialog.showDialog(dialog.getActivity().getSupportFragmentManager());
    }
}
