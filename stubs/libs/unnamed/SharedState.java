package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the state object SharedStateHolder shares: values kept under their keys. */
public final class SharedState {
    public final Map<Object, Object> values = new ConcurrentHashMap<>();
}
