package unnamed;

import com.alibaba.fastjson.JSONPath;

/**
 * Stand-in for fastjson JSONPath.PropertyFilter (reader name Condition): a filter on one property
 * of each item. A field name is looked up on the item; any other text is evaluated as a path.
 * Subclasses override one of the two test forms.
 */
public abstract class Condition {
    public final String name;
    public final boolean isField;
    public final long nameHash;

    public Condition(String name, boolean isField) {
        this.name = name;
        this.isField = isField;
        this.nameHash = HashUtils.hash(name);
    }

    public Object resolve(PathContext path, Object root, Object item) {
        return isField ? path.getValue(item, name, nameHash) : JSONPath.compile(name).eval(item);
    }

    public Object b(FilterPath path, Object root, Object item) {
        return resolve(path, root, item);
    }

    public boolean evaluate(PathContext path, Object root, Object current, Object item) {
        return matches((FilterPath) path, root, current, item);
    }

    public boolean matches(FilterPath path, Object root, Object current, Object item) {
        return evaluate(path, root, current, item);
    }
}
