package unnamed;

/** Stand-in for the value DefaultPropertySupplier makes: the pair read from its holder. */
public final class PropertyResult {
    public final Object first;
    public final Object second;

    public PropertyResult(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
