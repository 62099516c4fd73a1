package unnamed;

/**
 * Stand-in for greenDAO's LongHashMap entry (reader-given name HashEntry): one chained bucket entry
 * of a long-keyed hash table.
 */
public final class HashEntry {
    public long key;
    public Object value;
    public Object next;
}
