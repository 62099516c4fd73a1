/*
 * Pairs a key type and a value type with a Glide ModelLoaderFactory, all set once in the
 * constructor.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class TypeHandlerEntry {
    public final ModelLoaderFactory handler;
    public final Class keyType;
    public final Class valueType;

    public TypeHandlerEntry(Class keyType, Class valueType, ModelLoaderFactory handler) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.handler = handler;
    }
}
