/*
 * Checks once, at class load, whether java.sql.Time exists, and applies a function only when it
 * does, otherwise returning null.
 */
package unnamed;

public abstract class JavaTimeCompat {

    // Whether java.sql.Time can be loaded on this runtime
    public static boolean sqlTimeAvailable;

    static {
        try {
            Class.forName("java.sql.Time");
            sqlTimeAvailable = true;
        } catch (Throwable e) {
            sqlTimeAvailable = false;
        }
    }

    public static Object applyIfAvailable(ApplyFunction function, Object value) {
        return sqlTimeAvailable ? function.apply(value) : null;
    }
}
