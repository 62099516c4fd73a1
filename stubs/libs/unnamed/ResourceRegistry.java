package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the registry SharedRegistries holds: resources kept under their keys. */
public final class ResourceRegistry {
    public final Map<Object, Object> entries = new ConcurrentHashMap<>();
}
