package unnamed;

import kotlin.Function;

/**
 * Marker type that adds no members beyond Function.
 */
public interface ReactiveSource extends Function {
}
