package unnamed;

/**
 * Holds one snackbar, fixed at construction.
 */
public final class WrapperHolder {
    public final BaseSnackbar snackbar;

    public WrapperHolder(BaseSnackbar snackbar){
        this.snackbar = snackbar;
    }
}
