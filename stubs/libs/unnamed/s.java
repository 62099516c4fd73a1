package unnamed;

/**
 * Stand-in for the obfuscated helper "s" that MethodSignature asks for its log tag: b gives the class's simple name.
 */
public final class s {
    public static String b(Class<?> type) {
        return type.getSimpleName();
    }
}
