package unnamed;

/** Stand-in for the supplier interface of DefaultPropertySupplier and Factory2: create() makes one value. */
public interface Factory {
    Object create();
}
