package unnamed;

public interface ValueSupplier extends FunctionMarker {
    /**
     * Returns a value without taking any arguments.
     */
    Object invoke();
}
