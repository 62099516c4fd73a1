/*
 * Path segment that reads one named field: a single value looked up by name and precomputed hash,
 * or, when multiple is set, every match collected into a fresh list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class FieldBinding implements PathSegment {

    public final String name;
    public final long nameHash;

    public final boolean multiple;

    public FieldBinding(String name, boolean multiple) {
        this.name = name;
        this.nameHash = HashUtils.hash(name);
        this.multiple = multiple;
    }


    @Override
    public final Object eval(PathEvaluator reader, Object object, Object defaultValue) {
        if (multiple) {
            List values = new ArrayList();
            reader.collectValues(defaultValue, name, values);
            return values;
        }

        // Lookups run against the third argument; object is not used.
        return reader.getValue(defaultValue, name, nameHash);
    }

}
