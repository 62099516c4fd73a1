package unnamed;

/**
 * Exposes the FunctionMarker that acts as this object's function delegate.
 */
public interface DelegateProvider {
    FunctionMarker getFunctionDelegate();
}
