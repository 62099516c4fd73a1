package unnamed;

/** Stand-in for a lazily made value (Supplier) under the reader's name. */
public interface AcquireListener {
    Object acquire();
}
