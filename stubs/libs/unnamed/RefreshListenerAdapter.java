package unnamed;

/** Stand-in for SmartRefreshLayout 1.x SimpleMultiPurposeListener (reader name): the base of multi-purpose listeners. */
public abstract class RefreshListenerAdapter implements MultiPurposeListener {
}
