package unnamed;

import com.evdania.szgl.dialog.StagingFolderDialog;

/**
 * Holds one StagingFolderDialog, set once when constructed.
 */
public final class StagingFolderDialogHolder {
    public final StagingFolderDialog dialog;
    public StagingFolderDialogHolder(StagingFolderDialog dialog) {
        this.dialog = dialog;
    }
}
