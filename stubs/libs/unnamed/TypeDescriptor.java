package unnamed;

import com.google.gson.reflect.TypeToken;

/** Stand-in for Gson's TypeToken under the name TransformFactory is asked with: the type to adapt. */
public final class TypeDescriptor {
    public final TypeToken<?> token;

    public TypeDescriptor(TypeToken<?> token) {
        this.token = token;
    }
}
