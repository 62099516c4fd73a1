package unnamed;

/** The "go to settings" button of a permission-explanation dialog. */
public interface PermissionDialogListener {
    void onSettingsRequested();
}
