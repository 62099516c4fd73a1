package unnamed;

/**
 * Stand-in for OkGo 3.0.4 CacheMode: only NETWORK (OkGo's NO_CACHE) is used, so every request goes to the network.
 */
public enum CacheMode {
    NETWORK
}
