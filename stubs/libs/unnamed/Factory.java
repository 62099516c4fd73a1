package unnamed;

/** Stand-in for the supplier interface of DefaultPropertySupplier and DependentInstanceFactory: create() makes one value. */
public interface Factory {
    Object create();
}
