package unnamed;

/** Stand-in for fastjson JSONPath.Segment (reader name PathSegment): one step of a path. */
public interface PathSegment {
    Object eval(PathEvaluator path, Object root, Object current);
}
