package unnamed;

/**
 * Stand-in for OkGo's CacheEntity (reader name CachedEntry): the cached body of a request.
 */
public class CachedEntry {
    public Object data;
}
