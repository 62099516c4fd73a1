package unnamed;

/**
 * Marker type that adds no members beyond FunctionMarker.
 */
public interface ReactiveSource extends FunctionMarker {
}
