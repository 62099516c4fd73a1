package unnamed;

/**
 * Stand-in for Material's dropdown end-icon popup callback (reader name PopupStateCallback): the
 * dropdown delegate told whether the popup is showing.
 */
public class PopupStateCallback {
    public final Object delegate;

    public PopupStateCallback(Object delegate) {
        this.delegate = delegate;
    }
}
