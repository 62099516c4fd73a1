package unnamed;

import android.view.View;

import com.evdania.szgl.dialog.AppRemoveFromFolderDialog;

/**
 * Buttons of the "move out of folder" sheet: 0 cancels, 1 moves the app into the chosen category
 * (the folder dialog listens on staging_remove_app_from_folder).
 */
public final class RemoveFromFolderClick implements View.OnClickListener {
    public final AppRemoveFromFolderDialog dialog;
    public final int kind;

    public RemoveFromFolderClick(AppRemoveFromFolderDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            CommonUtils.getCacheEntry("staging_remove_app_from_folder").post(dialog.adapter.selectedId);
        }
        dialog.dismiss();
    }
}
