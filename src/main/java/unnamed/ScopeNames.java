package unnamed;

import java.util.HashMap;

/**
 * Names of the binding-variable ids, read by DataBinderMapperImpl.convertBrIdToString. The layouts
 * declare no variables, so the only id is BR._all (0).
 */
public abstract class ScopeNames {
    // Maps binding-variable ids to their names.
    public static final HashMap keys;
    static {
        keys = new HashMap<>(1);
        keys.put(0, "_all");
    }
}
