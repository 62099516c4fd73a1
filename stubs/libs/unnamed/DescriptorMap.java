package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the map (reader name DescriptorMap) that Paranamer's bytecode reader keeps from primitive type names to JVM
 * descriptor letters; MethodSignature fills it with put.
 */
public final class DescriptorMap extends HashMap<String, String> {
    public DescriptorMap(byte unused, int initialCapacity) {
        super(initialCapacity);
    }
}
