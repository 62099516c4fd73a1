package unnamed;

/**
 * Stand-in for the helper (reader name ClassNameHelper) that MethodSignature asks for its log tag: b gives the class's simple name.
 */
public final class ClassNameHelper {
    public static String b(Class<?> type) {
        return type.getSimpleName();
    }
}
