package unnamed;

/**
 * Stand-in for the one-method function type (obfuscated in the library it came from) that JavaTimeCompat applies
 * when java.sql types are available: apply turns a value into another.
 */
public interface ApplyFunction {
    Object apply(Object value);
}
