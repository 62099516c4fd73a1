package unnamed;

/**
 * Stand-in for a pooled lookup record: the pool it came from, and the class and index it stands
 * for while in use.
 */
public final class PooledRecord {
    public final Object pool;
    public int id;
    public Class clazz;

    public PooledRecord(Object pool) {
        this.pool = pool;
    }
}
