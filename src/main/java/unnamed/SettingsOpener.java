package unnamed;

/**
 * MessageCustomDialog's confirm listener under the name TaggedHolder gives it: openSettings is the
 * confirm.
 */
public interface SettingsOpener extends MessageDialogListener {
    void openSettings();

    @Override
    default void onDialogClick() {
        openSettings();
    }
}
