package unnamed;

/** Stand-in for fastjson JSONPath as the filters see it (reader name PathContext). */
public class PathContext extends PathEvaluator {
    public PathContext(String path) {
        super(path);
    }
}
