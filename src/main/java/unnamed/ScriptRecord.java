/*
 * Holds a named record: raw bytes, items, a format and an optional map of metadata values created
 * on first use. toString returns only the name.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class ScriptRecord {
    public final String name;
    public final byte[] data;
    public BoundSpec[] items;
    public final RecordFormat config;
    public Map values;

    public ScriptRecord(String name, byte[] data, BoundSpec[] items, RecordFormat config, int unused) {
        this.name = name;
        this.data = data;
        this.items = items;
        this.config = config;
        this.values = null;
    }

    /**
     * A null map is ignored. When no map exists yet, the given map is stored by reference, so
     * later putValue calls write into the caller's map. Otherwise its entries are copied in, and
     * equal keys are overwritten.
     */
    public final void mergeValues(Map map) {
        if (map == null) {
            return;
        }
        Map current = this.values;
        if (current == null) {
            this.values = map;
        } else {
            current.putAll(map);
        }
    }

    public final void putValue(MetadataKey key, Object obj) {
        if (this.values == null) {
            // The first putValue creates an EnumMap keyed by MetadataKey.
            this.values = new EnumMap(MetadataKey.class);
        }
        this.values.put(key, obj);
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public ScriptRecord(String name, byte[] data, BoundSpec[] items, RecordFormat config) {
        this(name, data, items, config, 0);
        System.currentTimeMillis();
    }
}
