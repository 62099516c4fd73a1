package unnamed;

import kotlin.Function;

/**
 * Exposes the Function that acts as this object's function delegate.
 */
public interface DelegateProvider {
    Function getFunctionDelegate();
}
