/*
 * Supplier whose invoke returns the object given at construction each time, null included.
 */
package unnamed;

public final class ConstantSupplier implements ValueSupplier {

    public final Object value;

    public ConstantSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
