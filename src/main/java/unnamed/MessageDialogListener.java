package unnamed;

/**
 * What a MessageCustomDialog button does once the dialog has closed.
 */
public interface MessageDialogListener {
    void onDialogClick();
}
