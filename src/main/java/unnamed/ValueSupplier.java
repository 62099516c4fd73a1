/*
 * Zero-argument Kotlin Function contract whose invoke returns an object.
 */
package unnamed;

import kotlin.Function;

public interface ValueSupplier extends Function {
    Object invoke();
}
