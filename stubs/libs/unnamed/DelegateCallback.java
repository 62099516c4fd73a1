package unnamed;

/**
 * Stand-in for Material's end-icon "edit text detached" callback (reader name DelegateCallback): the
 * end-icon delegate whose text watcher is removed from the old field.
 */
public class DelegateCallback {
    public final Object delegate;

    public DelegateCallback(Object delegate) {
        this.delegate = delegate;
    }
}
