/*
 * A key/value pair with a ttl that defaults to 3600, a mode that defaults to 2 and a mutable map
 * of extras.
 */
package unnamed;

import java.util.HashMap;

public final class TtlCacheEntry {
    public final String key;
    public final String value;
    public long ttl = 3600;
    public int mode = 2;
    public final HashMap extras = new HashMap();

    public TtlCacheEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
