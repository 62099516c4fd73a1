package unnamed;

/**
 * Stand-in for ImmersionBar's holder of the one listener registry.
 */
public final class ListenerRegistryHolder {
    public static final ListenerRegistry INSTANCE = new ListenerRegistry();

    private ListenerRegistryHolder() {
    }
}
