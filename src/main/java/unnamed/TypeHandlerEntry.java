package unnamed;

/**
 * Immutable record pairing a key type and a value type with the handler for them.
 */
public final class TypeHandlerEntry {
    public final RequestHandler2 handler;
    public final Class keyType;
    public final Class valueType;

    public TypeHandlerEntry(Class keyType, Class valueType, RequestHandler2 handler) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.handler = handler;
    }
}
