package unnamed;

/** Stand-in for the Toaster library's Toaster.show under the reader's name (through the ToastUtils stand-in). */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(CharSequence text) {
        ToastUtils.show(text);
    }
}
