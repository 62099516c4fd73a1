package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the map (obfuscated "rd") that Paranamer's bytecode reader keeps from primitive type names to JVM
 * descriptor letters; MethodSignature fills it with put.
 */
public final class rd extends HashMap<String, String> {
    public rd(byte unused, int initialCapacity) {
        super(initialCapacity);
    }
}
