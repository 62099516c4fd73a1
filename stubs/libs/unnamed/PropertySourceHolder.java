package unnamed;

/** Stand-in for the holder DefaultPropertySupplier reads: the two values a PropertyResult is built from. */
public final class PropertySourceHolder {
    public Object first;
    public Object second;
}
