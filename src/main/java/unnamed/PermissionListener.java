package unnamed;

/**
 * MessageCustomDialog's confirm listener under the name MultiTargetDelegate gives it: openSettings
 * is the confirm (go to the permission settings, or follow the author).
 */
public interface PermissionListener extends MessageDialogListener {
    void openSettings();

    @Override
    default void onDialogClick() {
        openSettings();
    }
}
