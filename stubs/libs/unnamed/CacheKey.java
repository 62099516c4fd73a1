package unnamed;

import java.util.Objects;

/**
 * Stand-in for the AMap SDK's request cache key: a request type and its URL; two keys of the same
 * request are equal.
 */
public final class CacheKey {
    public final String type;
    public final String url;

    public CacheKey(String type, String url) {
        this.type = type;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey) other;
        return Objects.equals(type, key.type) && Objects.equals(url, key.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, url);
    }
}
