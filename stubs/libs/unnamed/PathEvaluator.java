package unnamed;

import com.alibaba.fastjson.JSONPath;

import java.util.List;

/**
 * Stand-in for fastjson JSONPath (reader name PathEvaluator): property look-ups of a path, handing
 * on to the served JSONPath.
 */
public class PathEvaluator extends JSONPath {
    public PathEvaluator(String path) {
        super(path);
    }

    /** The named property of item (a map entry or a bean property). */
    public Object getValue(Object item, String name, long nameHash) {
        return getPropertyValue(item, name, nameHash);
    }

    /** Every value under the name anywhere below item, added to values. */
    public void collectValues(Object item, String name, List values) {
        deepScan(item, name, values);
    }
}
