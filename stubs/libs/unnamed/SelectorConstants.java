package unnamed;

/** Stand-in for PictureSelector's result codes: a page closed without a result. */
public final class SelectorConstants {
    public static final int CLOSE_CODE = android.app.Activity.RESULT_CANCELED;

    private SelectorConstants() {
    }
}
