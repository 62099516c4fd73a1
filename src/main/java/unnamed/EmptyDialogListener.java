package unnamed;

/**
 * A dialog button that only closes its dialog (MessageDialogClick has closed it already).
 */
public final class EmptyDialogListener implements MessageDialogListener {
    @Override
    public void onDialogClick() {
    }
}
